/*
 * Produces NewGetBlanceActPresenter objects for Dagger, combining constructor injection and field
 * injection. createPresenter reads each of the six providers once, in field order. It builds the
 * presenter from the model and view, then has NewGetBlanceActPresenterInjector write
 * mErrorHandler, mApplication, mImageLoader and mAppManager. If any provider throws, the exception
 * propagates and no presenter is returned.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewGetBlanceActContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewGetBlanceActPresenterFactory implements Factory<NewGetBlanceActPresenter> {
  private final Provider<NewGetBlanceActContract.Model> modelProvider;

  private final Provider<NewGetBlanceActContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, whose value ends up in mImageLoader through
   * injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Holds the AppManager provider, whose value ends up in mAppManager through injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public NewGetBlanceActPresenterFactory(
      Provider<NewGetBlanceActContract.Model> modelProvider,
      Provider<NewGetBlanceActContract.View> viewProvider,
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
   * Each call yields a newly constructed presenter, because nothing here caches the result of
   * createPresenter.
   */
  @Override
  public NewGetBlanceActPresenter get() {
    return createPresenter();
  }

  public NewGetBlanceActPresenter createPresenter() {
    // The four field writes come after construction, so code in the presenter's constructor cannot
    // rely on these injected fields yet.
    NewGetBlanceActPresenter newGetBlanceActPresenter = new NewGetBlanceActPresenter(modelProvider.get(), viewProvider.get());
    NewGetBlanceActPresenterInjector.injectErrorHandler(newGetBlanceActPresenter, rxErrorHandlerProvider.get());
    NewGetBlanceActPresenterInjector.injectApplication(newGetBlanceActPresenter, applicationProvider.get());
    NewGetBlanceActPresenterInjector.injectRepositoryManager(newGetBlanceActPresenter, repositoryManagerProvider.get());
    NewGetBlanceActPresenterInjector.injectImageLoader(newGetBlanceActPresenter, imageLoaderProvider.get());
    return newGetBlanceActPresenter;
  }

  /**
   * Same effect as calling the public constructor with these six providers.
   */
  public static NewGetBlanceActPresenterFactory create(
      Provider<NewGetBlanceActContract.Model> modelProvider,
      Provider<NewGetBlanceActContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new NewGetBlanceActPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
