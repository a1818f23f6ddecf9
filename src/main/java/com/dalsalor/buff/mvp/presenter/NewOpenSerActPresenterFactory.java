/*
 * Assembles NewOpenSerActPresenter objects for the dependency graph. createPresenter takes the
 * model and view from their providers for the constructor. It then passes the error handler,
 * application, ImageLoader and AppManager to NewOpenSerActPresenterInjector, which writes them
 * straight into presenter fields. Every request repeats all six provider reads and returns a new
 * presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewOpenSerActContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewOpenSerActPresenterFactory implements Factory<NewOpenSerActPresenter> {
  private final Provider<NewOpenSerActContract.Model> modelProvider;

  private final Provider<NewOpenSerActContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite the name, this provides the ImageLoader that injectRepositoryManager writes into
   * mImageLoader.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Provides the AppManager that injectImageLoader writes into mAppManager.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public NewOpenSerActPresenterFactory(
      Provider<NewOpenSerActContract.Model> modelProvider,
      Provider<NewOpenSerActContract.View> viewProvider,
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
   * Forwards to createPresenter; no result is cached between calls.
   */
  @Override
  public NewOpenSerActPresenter get() {
    return createPresenter();
  }

  public NewOpenSerActPresenter createPresenter() {
    // Construction comes first, and only then are the four fields set, so the constructor runs
    // without the values this factory injects.
    NewOpenSerActPresenter newOpenSerActPresenter = new NewOpenSerActPresenter(modelProvider.get(), viewProvider.get());
    NewOpenSerActPresenterInjector.injectErrorHandler(newOpenSerActPresenter, rxErrorHandlerProvider.get());
    NewOpenSerActPresenterInjector.injectApplication(newOpenSerActPresenter, applicationProvider.get());
    NewOpenSerActPresenterInjector.injectRepositoryManager(newOpenSerActPresenter, repositoryManagerProvider.get());
    NewOpenSerActPresenterInjector.injectImageLoader(newOpenSerActPresenter, imageLoaderProvider.get());
    return newOpenSerActPresenter;
  }

  /**
   * Convenience static method; it behaves exactly like the public constructor.
   */
  public static NewOpenSerActPresenterFactory create(
      Provider<NewOpenSerActContract.Model> modelProvider,
      Provider<NewOpenSerActContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new NewOpenSerActPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
