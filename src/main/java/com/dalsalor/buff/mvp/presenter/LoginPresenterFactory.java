/*
 * Creates LoginPresenter objects for Dagger from six stored providers. On every get, newPresenter
 * constructs a presenter from the model and View2 providers. It then uses LoginPresenterInjector
 * to assign the error handler, application, image loader and app manager in that order. Nothing is
 * fetched until a presenter is requested, so how objects are shared between presenters is decided
 * by the providers.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.LoginContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * The first two providers supply the constructor arguments; the remaining four are only used for
   * field injection afterwards.
   */
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider,
        Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    // The providers are kept without being called or checked; a null one fails with a
    // NullPointerException on the first get.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newPresenter();
  }

  public LoginPresenter newPresenter() {
    // The four fields are still uninjected while the constructor runs. An exception from any
    // provider stops the sequence and the presenter is never returned.
    LoginPresenter presenter = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    LoginPresenterInjector.setApplication(presenter, applicationProvider.get());
    LoginPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    LoginPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Same as calling the constructor directly with these providers.
   */
  public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
