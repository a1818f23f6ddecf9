/*
 * Produces MarketPresenter instances for Dagger. The factory stores six providers and calls none
 * of them until get is invoked. newPresenter then constructs the presenter from the
 * MarketPropContract model and View2 providers. It then uses MarketPresenterInjector to assign the
 * error handler, application, image loader and app manager in that order. Any sharing of these
 * objects across presenters comes from the providers themselves.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MarketPropContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketPresenterFactory implements Factory<MarketPresenter> {
  /**
   * The first two providers supply constructor arguments; the last four supply values injected
   * into fields after the presenter exists.
   */
  private final Provider<MarketPropContract.Model> modelProvider;

  private final Provider<MarketPropContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MarketPresenterFactory(Provider<MarketPropContract.Model> modelProvider,
        Provider<MarketPropContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    // Stored without checks; a null provider is only noticed as a NullPointerException when
    // newPresenter runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MarketPresenter get() {
    return newPresenter();
  }

  public MarketPresenter newPresenter() {
    // Field injection happens only after this constructor returns, so the constructor cannot use
    // those four values. If a provider throws, the remaining steps are skipped and nothing is
    // returned.
    MarketPresenter presenter = new MarketPresenter(modelProvider.get(), viewProvider.get());
    MarketPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MarketPresenterInjector.setApplication(presenter, applicationProvider.get());
    MarketPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    MarketPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static shortcut that builds the factory from the same six providers.
   */
  public static MarketPresenterFactory create(Provider<MarketPropContract.Model> modelProvider,
      Provider<MarketPropContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MarketPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
