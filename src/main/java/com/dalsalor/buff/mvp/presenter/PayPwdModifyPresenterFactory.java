/*
 * Builds PayPwdModifyPresenter objects wired to the Model and View2 of SubmitContract. The
 * constructor receives model and view from their providers. PayPwdModifyPresenterInjector then
 * sets the error handler, application, image loader and app manager fields. All six providers are
 * read on every request, and every request returns a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SubmitContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPwdModifyPresenterFactory implements Factory<PayPwdModifyPresenter> {
  private final Provider<SubmitContract.Model> modelProvider;

  private final Provider<SubmitContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader despite its name; createPresenter gives its value to
   * injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Provides the AppManager; createPresenter gives its value to injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public PayPwdModifyPresenterFactory(
      Provider<SubmitContract.Model> modelProvider,
      Provider<SubmitContract.View2> viewProvider,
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
   * Dagger-facing accessor that simply calls createPresenter.
   */
  @Override
  public PayPwdModifyPresenter get() {
    return createPresenter();
  }

  public PayPwdModifyPresenter createPresenter() {
    // The four inject calls run after construction, so the presenter's constructor sees none of
    // those values from this factory.
    PayPwdModifyPresenter payPwdModifyPresenter = new PayPwdModifyPresenter(modelProvider.get(), viewProvider.get());
    PayPwdModifyPresenterInjector.injectErrorHandler(payPwdModifyPresenter, rxErrorHandlerProvider.get());
    PayPwdModifyPresenterInjector.injectApplication(payPwdModifyPresenter, applicationProvider.get());
    PayPwdModifyPresenterInjector.injectRepositoryManager(payPwdModifyPresenter, repositoryManagerProvider.get());
    PayPwdModifyPresenterInjector.injectImageLoader(payPwdModifyPresenter, imageLoaderProvider.get());
    return payPwdModifyPresenter;
  }

  /**
   * Equivalent to the public constructor; kept as a static entry point.
   */
  public static PayPwdModifyPresenterFactory create(
      Provider<SubmitContract.Model> modelProvider,
      Provider<SubmitContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new PayPwdModifyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}
