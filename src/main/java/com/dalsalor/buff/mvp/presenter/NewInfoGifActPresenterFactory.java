/*
 * Creates NewInfoGifActPresenter objects for Dagger. Each request reads the six stored providers
 * once and passes the model and view to the constructor. It then calls
 * NewInfoGifActPresenterInjector to fill the error handler, application, image loader and app
 * manager fields. No instance is kept, so every request produces a separate presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewInfoGifActContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewInfoGifActPresenterFactory implements Factory<NewInfoGifActPresenter> {
  private final Provider<NewInfoGifActContract.Model> modelProvider;

  private final Provider<NewInfoGifActContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, not a repository manager, which createPresenter routes to
   * injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, routed by createPresenter to injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public NewInfoGifActPresenterFactory(
      Provider<NewInfoGifActContract.Model> modelProvider,
      Provider<NewInfoGifActContract.View> viewProvider,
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
   * Provider entry point used by Dagger; it only forwards to createPresenter.
   */
  @Override
  public NewInfoGifActPresenter get() {
    return createPresenter();
  }

  public NewInfoGifActPresenter createPresenter() {
    // Field injection follows the constructor, so these four values are not supplied to the
    // presenter until after its constructor finishes.
    NewInfoGifActPresenter newInfoGifActPresenter = new NewInfoGifActPresenter(modelProvider.get(), viewProvider.get());
    NewInfoGifActPresenterInjector.injectErrorHandler(newInfoGifActPresenter, rxErrorHandlerProvider.get());
    NewInfoGifActPresenterInjector.injectApplication(newInfoGifActPresenter, applicationProvider.get());
    NewInfoGifActPresenterInjector.injectRepositoryManager(newInfoGifActPresenter, repositoryManagerProvider.get());
    NewInfoGifActPresenterInjector.injectImageLoader(newInfoGifActPresenter, imageLoaderProvider.get());
    return newInfoGifActPresenter;
  }

  /**
   * Static factory with the same six-provider signature as the constructor.
   */
  public static NewInfoGifActPresenterFactory create(
      Provider<NewInfoGifActContract.Model> modelProvider,
      Provider<NewInfoGifActContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new NewInfoGifActPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
