/*
 * Creates PropTradeConfirmPresenter objects using the Model and View2 of PropOrderContract. On
 * every request, createPresenter constructs the presenter from model and view.
 * PropTradeConfirmPresenterInjector then receives the error handler, application, ImageLoader and
 * AppManager, and writes each into its own field. The factory keeps only its providers and never a
 * presenter, so requests never share an instance.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropOrderContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeConfirmPresenterFactory implements Factory<PropTradeConfirmPresenter> {
  private final Provider<PropOrderContract.Model> modelProvider;

  private final Provider<PropOrderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Returns the ImageLoader rather than a repository manager, and its value goes to
   * injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Returns the AppManager, and its value goes to injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public PropTradeConfirmPresenterFactory(
      Provider<PropOrderContract.Model> modelProvider,
      Provider<PropOrderContract.View2> viewProvider,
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
   * Forwards to createPresenter, so a new presenter results on each call.
   */
  @Override
  public PropTradeConfirmPresenter get() {
    return createPresenter();
  }

  public PropTradeConfirmPresenter createPresenter() {
    // Field injection after construction means these four values are not set by this factory while
    // the constructor executes.
    PropTradeConfirmPresenter propTradeConfirmPresenter = new PropTradeConfirmPresenter(modelProvider.get(), viewProvider.get());
    PropTradeConfirmPresenterInjector.injectErrorHandler(propTradeConfirmPresenter, rxErrorHandlerProvider.get());
    PropTradeConfirmPresenterInjector.injectApplication(propTradeConfirmPresenter, applicationProvider.get());
    PropTradeConfirmPresenterInjector.injectRepositoryManager(propTradeConfirmPresenter, repositoryManagerProvider.get());
    PropTradeConfirmPresenterInjector.injectImageLoader(propTradeConfirmPresenter, imageLoaderProvider.get());
    return propTradeConfirmPresenter;
  }

  /**
   * Static construction path matching the public constructor.
   */
  public static PropTradeConfirmPresenterFactory create(
      Provider<PropOrderContract.Model> modelProvider,
      Provider<PropOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new PropTradeConfirmPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
