/*
 * Builds PropTradeDetailsPresenter objects wired to the Model and View2 of PropDetailsContract.
 * createPresenter reads all six providers once per call, starting with model and view for the
 * constructor. It then hands the remaining four values to PropTradeDetailsPresenterInjector, one
 * static call per field. Each request gets its own presenter, because none is retained between
 * calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropDetailsContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeDetailsPresenterFactory implements Factory<PropTradeDetailsPresenter> {
  private final Provider<PropDetailsContract.Model> modelProvider;

  private final Provider<PropDetailsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, which createPresenter hands to injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, which createPresenter hands to injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public PropTradeDetailsPresenterFactory(
      Provider<PropDetailsContract.Model> modelProvider,
      Provider<PropDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Entry point required by Factory; it only calls createPresenter.
   */
  @Override
  public PropTradeDetailsPresenter get() {
    return createPresenter();
  }

  public PropTradeDetailsPresenter createPresenter() {
    // Only model and view reach the constructor; the injected fields are filled afterwards, so the
    // constructor cannot depend on them.
    PropTradeDetailsPresenter propTradeDetailsPresenter = new PropTradeDetailsPresenter(modelProvider.get(), viewProvider.get());
    PropTradeDetailsPresenterInjector.injectErrorHandler(propTradeDetailsPresenter, rxErrorHandlerProvider.get());
    PropTradeDetailsPresenterInjector.injectApplication(propTradeDetailsPresenter, applicationProvider.get());
    PropTradeDetailsPresenterInjector.injectRepositoryManager(propTradeDetailsPresenter, repositoryManagerProvider.get());
    PropTradeDetailsPresenterInjector.injectImageLoader(propTradeDetailsPresenter, imageLoaderProvider.get());
    return propTradeDetailsPresenter;
  }

  /**
   * Static equivalent of the public constructor with identical parameters.
   */
  public static PropTradeDetailsPresenterFactory create(
      Provider<PropDetailsContract.Model> modelProvider,
      Provider<PropDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new PropTradeDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
