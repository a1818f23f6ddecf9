/*
 * Produces RechargeQQCoinPresenter objects for Dagger. It constructs each presenter from a
 * DiscountOrderContract model and view, then fills four more fields through
 * RechargeQQCoinPresenterMembersInjector. The only state kept here is the six providers; each
 * get() call asks them again and returns a brand-new presenter. Since fields are set after the
 * constructor returns, the constructor body must not depend on the error handler, application,
 * http or appManager.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.DiscountOrderContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeQQCoinPresenterFactory implements Factory<RechargeQQCoinPresenter> {
  /**
   * The model and view providers are consumed by the constructor; the remaining providers are
   * consumed by the injector calls in get().
   */
  private final Provider<DiscountOrderContract.Model> modelProvider;

  private final Provider<DiscountOrderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RechargeQQCoinPresenterFactory(
      Provider<DiscountOrderContract.Model> modelProvider,
      Provider<DiscountOrderContract.View2> viewProvider,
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
  public RechargeQQCoinPresenter get() {
    // The constructor runs first, so the injector has an object whose fields it can assign.
    RechargeQQCoinPresenter instance =
        new RechargeQQCoinPresenter(modelProvider.get(), viewProvider.get());
    // One provider call per dependency per presenter; sharing across presenters depends on how
    // each provider is scoped.
    RechargeQQCoinPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RechargeQQCoinPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RechargeQQCoinPresenterMembersInjector.injectHttp(instance, httpProvider.get());
    RechargeQQCoinPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method equivalent to the public constructor, with the same parameter order.
   */
  public static RechargeQQCoinPresenterFactory create(
      Provider<DiscountOrderContract.Model> modelProvider,
      Provider<DiscountOrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RechargeQQCoinPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpProvider, appManagerProvider);
  }
}
