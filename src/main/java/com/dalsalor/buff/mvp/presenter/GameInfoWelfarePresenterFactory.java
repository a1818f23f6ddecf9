/*
 * Dagger Factory that creates GameInfoWelfarePresenter objects from GameWelfareContract's model
 * and View2. Six providers are stored once and queried on every get(). Each get() constructs the
 * presenter first and then uses GameInfoWelfarePresenterMembersInjector to set the error handler,
 * Application, ImageLoader and AppManager. The static create method is equivalent to calling the
 * constructor and resolves nothing.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameWelfareContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoWelfarePresenterFactory implements Factory<GameInfoWelfarePresenter> {
  private final Provider<GameWelfareContract.Model> modelProvider;

  private final Provider<GameWelfareContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager stored in the presenter field named cache.
   */
  private final Provider<AppManager> cacheProvider;

  public GameInfoWelfarePresenterFactory(Provider<GameWelfareContract.Model> modelProvider, Provider<GameWelfareContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameInfoWelfarePresenter get() {
    // Constructor arguments are limited to model and view; everything else is injected after the
    // object exists, so it is not visible to the presenter constructor.
    GameInfoWelfarePresenter instance = new GameInfoWelfarePresenter(modelProvider.get(), viewProvider.get());
    GameInfoWelfarePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameInfoWelfarePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameInfoWelfarePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameInfoWelfarePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // A fresh presenter is returned per call, each carrying whatever instances its providers gave
    // at that moment.
    return instance;
  }

  public static GameInfoWelfarePresenterFactory create(Provider<GameWelfareContract.Model> modelProvider, Provider<GameWelfareContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameInfoWelfarePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
