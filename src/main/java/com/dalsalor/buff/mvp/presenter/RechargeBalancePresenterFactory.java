/*
 * Creates RechargeBalancePresenter instances from stored providers. get() builds the presenter
 * from a UserOrderContract model and view, then hands the error handler, application, http and
 * appManager objects to RechargeBalancePresenterMembersInjector, which writes them into the
 * presenter's fields. Because injection happens after construction, the presenter's constructor
 * cannot rely on those four fields. Every get() call makes a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserOrderContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeBalancePresenterFactory implements Factory<RechargeBalancePresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection in
   * get().
   */
  private final Provider<UserOrderContract.Model> modelProvider;

  private final Provider<UserOrderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RechargeBalancePresenterFactory(
      Provider<UserOrderContract.Model> modelProvider,
      Provider<UserOrderContract.View2> viewProvider,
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
  public RechargeBalancePresenter get() {
    // Construction must come before injection because the injector writes into an existing object.
    RechargeBalancePresenter instance =
        new RechargeBalancePresenter(modelProvider.get(), viewProvider.get());
    RechargeBalancePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    // Each dependency's provider is asked once per built presenter, so its scoping decides whether
    // presenters share the object.
    RechargeBalancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RechargeBalancePresenterMembersInjector.injectHttp(instance, httpProvider.get());
    RechargeBalancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor, keeping the same argument order.
   */
  public static RechargeBalancePresenterFactory create(
      Provider<UserOrderContract.Model> modelProvider,
      Provider<UserOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RechargeBalancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpProvider, appManagerProvider);
  }
}
