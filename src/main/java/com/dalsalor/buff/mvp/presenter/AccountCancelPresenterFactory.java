/*
 * Builds AccountCancelPresenter objects for Dagger. The six providers given to create or the
 * constructor are stored, and each get() pulls a model and a view to construct the presenter. It
 * then pulls the remaining four dependencies and passes them to static setters on
 * AccountCancelPresenter_MembersInjector. The presenter's constructor runs before any setter, so
 * code inside that constructor sees those four fields unset. The stored providers are the only
 * state kept between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountCancelContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountCancelPresenterFactory implements Factory<AccountCancelPresenter> {
  /**
   * Supplies the first constructor argument; its get() is called once for each presenter built.
   */
  private final Provider<AccountCancelContract.Model> modelProvider;

  private final Provider<AccountCancelContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AccountCancelPresenterFactory(
      Provider<AccountCancelContract.Model> modelProvider,
      Provider<AccountCancelContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpProvider = httpProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountCancelPresenter get() {
    // Constructor arguments come first because the setters below need an existing instance to
    // write into.
    AccountCancelPresenter instance =
        new AccountCancelPresenter(modelProvider.get(), viewProvider.get());
    // Each setter asks its provider anew, so whether presenters share these objects depends on the
    // provider's scope, not on this factory.
    AccountCancelPresenter_MembersInjector.setRxErrorHandler(
        instance, errorHandlerProvider.get());
    AccountCancelPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    AccountCancelPresenter_MembersInjector.setRepositoryManager(instance, httpProvider.get());
    AccountCancelPresenter_MembersInjector.setImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut equivalent to the constructor; its parameter order matches the constructor one
   * to one.
   */
  public static AccountCancelPresenterFactory create(
      Provider<AccountCancelContract.Model> modelProvider,
      Provider<AccountCancelContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AccountCancelPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpProvider,
        appManagerProvider);
  }
}
