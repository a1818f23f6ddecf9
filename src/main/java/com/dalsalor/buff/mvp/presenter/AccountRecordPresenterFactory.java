/*
 * Builds AccountRecordPresenter objects for a Dagger graph from six stored providers. Each get()
 * first constructs the presenter from a model and a view taken from the first two providers. It
 * then takes one value from each of the other four providers and passes it to
 * AccountRecordPresenterInjector, which assigns it to the presenter. The static create() only
 * forwards its arguments to the constructor, so the two ways of obtaining a factory behave the
 * same.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountRecordContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRecordPresenterFactory implements Factory<AccountRecordPresenter> {
  private final Provider<AccountRecordContract.Model> modelProvider;

  private final Provider<AccountRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() passes to injectImageLoader; this provider is asked once
   * per get() call.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them or calling them, so a null provider only fails
   * later, when get() calls it.
   */
  public AccountRecordPresenterFactory(Provider<AccountRecordContract.Model> modelProvider,
      Provider<AccountRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountRecordPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is asked before the view
    // provider. The constructor finishes before any of the four assignments below, so code inside
    // it cannot rely on the values they supply.
    AccountRecordPresenter accountRecordPresenter =
        new AccountRecordPresenter(modelProvider.get(), viewProvider.get());
    // Each injection is a separate field assignment, so the order of these four lines only decides
    // the order in which their providers are called.
    AccountRecordPresenterInjector.injectErrorHandler(accountRecordPresenter, errorHandlerProvider.get());
    AccountRecordPresenterInjector.injectApplication(accountRecordPresenter, applicationProvider.get());
    // This factory routes the ImageLoader through injectImageLoader, so
    // AccountRecordPresenterInjector must declare a method with that name and these parameter
    // types for the call to compile.
    AccountRecordPresenterInjector.injectImageLoader(accountRecordPresenter, repositoryManagerProvider.get());
    AccountRecordPresenterInjector.injectAppManager(accountRecordPresenter, appManagerProvider.get());
    // The presenter comes from `new` on each call, so callers get a distinct presenter every time;
    // whether the injected parts are shared depends on how each provider is scoped.
    return accountRecordPresenter;
  }

  public static AccountRecordPresenterFactory create(
      Provider<AccountRecordContract.Model> modelProvider,
      Provider<AccountRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AccountRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
