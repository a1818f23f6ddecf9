package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.jess.arms.b.d;
import com.jess.arms.http.a.c;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger Factory for GameInfoPropPresenter, which is built from the MarketPropListContract model
 * and view. The four shared dependencies are injected into fields afterwards.
 */
public final class GameInfoPropPresenterFactory implements Factory<GameInfoPropPresenter> {
  private final Provider<MarketPropListContract.Model> modelProvider;

  private final Provider<MarketPropListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c> imageLoaderProvider;

  private final Provider<d> cacheProvider;

  public GameInfoPropPresenterFactory(Provider<MarketPropListContract.Model> modelProvider, Provider<MarketPropListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c> imageLoaderProvider, Provider<d> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call builds a fresh presenter and calls each provider's get() exactly once.
   */
  @Override
  public GameInfoPropPresenter get() {
    GameInfoPropPresenter instance = new GameInfoPropPresenter(modelProvider.get(), viewProvider.get());
    // Field values arrive only after construction finishes, so the presenter's constructor sees
    // errorHandler, application, imageLoader and cache as null.
    GameInfoPropPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameInfoPropPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameInfoPropPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameInfoPropPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it resolves no provider.
   */
  public static GameInfoPropPresenterFactory create(Provider<MarketPropListContract.Model> modelProvider, Provider<MarketPropListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c> imageLoaderProvider, Provider<d> cacheProvider) {
    return new GameInfoPropPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}
