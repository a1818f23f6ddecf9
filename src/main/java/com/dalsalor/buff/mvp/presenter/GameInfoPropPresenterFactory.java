/*
 * Produces GameInfoPropPresenter objects for Dagger using MarketPropListContract's model and
 * View2. Providers are captured by the constructor or by create, neither of which calls them.
 * get() builds a new presenter from the model and view, then passes the results of the other four
 * providers to GameInfoPropPresenterMembersInjector, one field at a time. The presenter must exist
 * before those setters run.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoPropPresenterFactory implements Factory<GameInfoPropPresenter> {
  private final Provider<MarketPropListContract.Model> modelProvider;

  private final Provider<MarketPropListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * AppManager provider whose result get() places in the presenter's cache field.
   */
  private final Provider<AppManager> cacheProvider;

  public GameInfoPropPresenterFactory(Provider<MarketPropListContract.Model> modelProvider, Provider<MarketPropListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameInfoPropPresenter get() {
    // Construction needs only the model and view. The error handler, Application, ImageLoader and
    // AppManager are still unset when the presenter constructor runs.
    GameInfoPropPresenter instance = new GameInfoPropPresenter(modelProvider.get(), viewProvider.get());
    GameInfoPropPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameInfoPropPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameInfoPropPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameInfoPropPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // The same factory returns a different presenter object on every call.
    return instance;
  }

  public static GameInfoPropPresenterFactory create(Provider<MarketPropListContract.Model> modelProvider, Provider<MarketPropListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameInfoPropPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
