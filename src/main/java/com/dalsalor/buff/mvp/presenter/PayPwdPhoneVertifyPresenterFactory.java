/*
 * Produces PayPwdPhoneVertifyPresenter objects bound to the Model and View2 of
 * SimpleResultContract. createPresenter reads the model and view providers for the constructor. It
 * then passes the remaining four provider values to PayPwdPhoneVertifyPresenterInjector for field
 * assignment. Nothing is cached, so each get call yields a separate presenter. An exception from
 * any provider propagates to the caller.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SimpleResultContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPwdPhoneVertifyPresenterFactory implements Factory<PayPwdPhoneVertifyPresenter> {
  private final Provider<SimpleResultContract.Model> modelProvider;

  private final Provider<SimpleResultContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this supplies the ImageLoader, which injectRepositoryManager stores in
   * mImageLoader.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, which injectImageLoader stores in mAppManager.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public PayPwdPhoneVertifyPresenterFactory(
      Provider<SimpleResultContract.Model> modelProvider,
      Provider<SimpleResultContract.View2> viewProvider,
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
   * Only delegates to createPresenter.
   */
  @Override
  public PayPwdPhoneVertifyPresenter get() {
    return createPresenter();
  }

  public PayPwdPhoneVertifyPresenter createPresenter() {
    // The constructor gets only model and view; the other dependencies are assigned afterwards, so
    // they are not provided during construction.
    PayPwdPhoneVertifyPresenter payPwdPhoneVertifyPresenter = new PayPwdPhoneVertifyPresenter(modelProvider.get(), viewProvider.get());
    PayPwdPhoneVertifyPresenterInjector.injectErrorHandler(payPwdPhoneVertifyPresenter, rxErrorHandlerProvider.get());
    PayPwdPhoneVertifyPresenterInjector.injectApplication(payPwdPhoneVertifyPresenter, applicationProvider.get());
    PayPwdPhoneVertifyPresenterInjector.injectRepositoryManager(payPwdPhoneVertifyPresenter, repositoryManagerProvider.get());
    PayPwdPhoneVertifyPresenterInjector.injectImageLoader(payPwdPhoneVertifyPresenter, imageLoaderProvider.get());
    return payPwdPhoneVertifyPresenter;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static PayPwdPhoneVertifyPresenterFactory create(
      Provider<SimpleResultContract.Model> modelProvider,
      Provider<SimpleResultContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new PayPwdPhoneVertifyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
