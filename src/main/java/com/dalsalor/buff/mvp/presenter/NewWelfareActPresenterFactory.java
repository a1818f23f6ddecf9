/*
 * Creates NewWelfareActPresenter objects for Dagger. Each createPresenter call reads every
 * provider once and constructs the presenter with model and view. NewWelfareActPresenterInjector
 * then assigns the error handler, application, image loader and app manager fields. Since get
 * always delegates to createPresenter, repeated requests never share a presenter built by this
 * factory.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewWelfareActContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewWelfareActPresenterFactory implements Factory<NewWelfareActPresenter> {
  private final Provider<NewWelfareActContract.Model> modelProvider;

  private final Provider<NewWelfareActContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider returns the ImageLoader; its value is handed to injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * This provider returns the AppManager; its value is handed to injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public NewWelfareActPresenterFactory(
      Provider<NewWelfareActContract.Model> modelProvider,
      Provider<NewWelfareActContract.View> viewProvider,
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
   * Thin wrapper that builds a new presenter on every call.
   */
  @Override
  public NewWelfareActPresenter get() {
    return createPresenter();
  }

  public NewWelfareActPresenter createPresenter() {
    // The injected fields are written after the constructor returns, so they cannot be used from
    // inside it.
    NewWelfareActPresenter newWelfareActPresenter = new NewWelfareActPresenter(modelProvider.get(), viewProvider.get());
    NewWelfareActPresenterInjector.injectErrorHandler(newWelfareActPresenter, rxErrorHandlerProvider.get());
    NewWelfareActPresenterInjector.injectApplication(newWelfareActPresenter, applicationProvider.get());
    NewWelfareActPresenterInjector.injectRepositoryManager(newWelfareActPresenter, repositoryManagerProvider.get());
    NewWelfareActPresenterInjector.injectImageLoader(newWelfareActPresenter, imageLoaderProvider.get());
    return newWelfareActPresenter;
  }

  /**
   * Static alternative to the public constructor, with identical argument order.
   */
  public static NewWelfareActPresenterFactory create(
      Provider<NewWelfareActContract.Model> modelProvider,
      Provider<NewWelfareActContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new NewWelfareActPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
