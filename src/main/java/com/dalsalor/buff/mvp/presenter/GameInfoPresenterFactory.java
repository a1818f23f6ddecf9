/*
 * Dagger Factory for GameInfoPresenter, wired to GameCouponContract. The constructor and the
 * static create method only keep the six providers. Each get() resolves model and View2,
 * constructs a new presenter, and then has GameInfoPresenterMembersInjector set the error handler,
 * Application, ImageLoader and AppManager fields in that order. Every dependency is looked up
 * again on each get(), never cached by this factory.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoPresenterFactory implements Factory<GameInfoPresenter> {
  private final Provider<GameCouponContract.Model> modelProvider;

  private final Provider<GameCouponContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Its AppManager is written to the presenter field named cache.
   */
  private final Provider<AppManager> cacheProvider;

  public GameInfoPresenterFactory(Provider<GameCouponContract.Model> modelProvider, Provider<GameCouponContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameInfoPresenter get() {
    // Model and view reach the presenter through its constructor; the other dependencies arrive
    // only through the injector calls that follow.
    GameInfoPresenter instance = new GameInfoPresenter(modelProvider.get(), viewProvider.get());
    GameInfoPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameInfoPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // The returned presenter is fully wired, with all four injected fields assigned from the
    // providers.
    return instance;
  }

  public static GameInfoPresenterFactory create(Provider<GameCouponContract.Model> modelProvider, Provider<GameCouponContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameInfoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
