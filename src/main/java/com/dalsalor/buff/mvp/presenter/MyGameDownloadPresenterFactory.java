/*
 * Produces MyGameDownloadPresenter objects from six stored Providers. Each get or createPresenter
 * call takes a DownloadTaskContract model and View2 view for the constructor. It then fetches the
 * error handler, Application, image loader and app manager and passes each through
 * MyGameDownloadPresenterMembersInjector into the new presenter. Nothing is cached, so every call
 * builds a separate presenter. The static create method is a plain alternative to the public
 * constructor.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyGameDownloadPresenter} instances and injects their fields.
 */
  public final class MyGameDownloadPresenterFactory implements Factory {

  private final Provider<DownloadTaskContract.Model> modelProvider;

  /**
   * The view handed to the constructor is typed as DownloadTaskContract.View2, so a binding for a
   * different view interface will not satisfy this factory.
   */
  private final Provider<DownloadTaskContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Because the raw Factory type is implemented, this returns Object; code that needs the typed
    // value calls createPresenter directly.
    return createPresenter();
  }

  public MyGameDownloadPresenterFactory(Provider<DownloadTaskContract.Model> modelProvider, Provider<DownloadTaskContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyGameDownloadPresenter createPresenter() {
    MyGameDownloadPresenter presenter = new MyGameDownloadPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so these fields are not yet set by this factory while the
    // presenter's constructor runs.
    MyGameDownloadPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyGameDownloadPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyGameDownloadPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyGameDownloadPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyGameDownloadPresenterFactory create(Provider<DownloadTaskContract.Model> modelProvider, Provider<DownloadTaskContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyGameDownloadPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
