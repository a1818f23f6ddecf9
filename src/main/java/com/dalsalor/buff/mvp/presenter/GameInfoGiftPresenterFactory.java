/*
 * Builds GameInfoGiftPresenter objects for Dagger. The constructor only stores the six providers.
 * Each get() call pulls a GameGiftContract model and View2 to construct a new presenter, then
 * fills four more fields through GameInfoGiftPresenterMembersInjector. The static create method
 * forwards to the constructor and calls no provider, so no dependency is resolved before get()
 * runs.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameGiftContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoGiftPresenterFactory implements Factory<GameInfoGiftPresenter> {
  private final Provider<GameGiftContract.Model> modelProvider;

  private final Provider<GameGiftContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager that get() stores in the presenter's field named cache.
   */
  private final Provider<AppManager> cacheProvider;

  public GameInfoGiftPresenterFactory(Provider<GameGiftContract.Model> modelProvider, Provider<GameGiftContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameInfoGiftPresenter get() {
    // Model and view go in as constructor arguments, so they are usable inside the presenter's
    // constructor. The four fields set below are still unset at that point and are assigned only
    // after the constructor returns.
    GameInfoGiftPresenter instance = new GameInfoGiftPresenter(modelProvider.get(), viewProvider.get());
    GameInfoGiftPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameInfoGiftPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameInfoGiftPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameInfoGiftPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // Every call creates a new presenter; whether its dependencies are shared between presenters
    // depends only on what each provider returns.
    return instance;
  }

  public static GameInfoGiftPresenterFactory create(Provider<GameGiftContract.Model> modelProvider, Provider<GameGiftContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameInfoGiftPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
