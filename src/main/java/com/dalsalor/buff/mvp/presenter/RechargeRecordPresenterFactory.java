/*
 * Creates RechargeRecordPresenter instances from six stored providers. get() passes a
 * RechargeRecordContract model and view to the constructor, then injects the error handler,
 * application, http and appManager through RechargeRecordPresenterMembersInjector. Injection
 * strictly follows construction, so those four fields are unset while the constructor runs. Each
 * call builds a new presenter; the factory caches nothing.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRecordPresenterFactory implements Factory<RechargeRecordPresenter> {
  /**
   * Used only for constructor arguments, together with viewProvider.
   */
  private final Provider<RechargeRecordContract.Model> modelProvider;

  private final Provider<RechargeRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RechargeRecordPresenterFactory(
      Provider<RechargeRecordContract.Model> modelProvider,
      Provider<RechargeRecordContract.View2> viewProvider,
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
  public RechargeRecordPresenter get() {
    // The instance must exist before the injector can write into its fields.
    RechargeRecordPresenter instance =
        new RechargeRecordPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried once per presenter; whether two presenters get the same object is
    // up to the provider.
    RechargeRecordPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RechargeRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RechargeRecordPresenterMembersInjector.injectHttp(instance, httpProvider.get());
    RechargeRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor taking the same six providers in the same order.
   */
  public static RechargeRecordPresenterFactory create(
      Provider<RechargeRecordContract.Model> modelProvider,
      Provider<RechargeRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RechargeRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpProvider, appManagerProvider);
  }
}
