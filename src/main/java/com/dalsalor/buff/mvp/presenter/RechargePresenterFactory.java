/*
 * Builds RechargePresenter objects. get() constructs one from a RechargeOrderContract model and
 * view, then RechargePresenterMembersInjector sets its application field from the third provider.
 * Unlike the six-provider factories in this package, only the application is injected after
 * construction, so the presenter's constructor sees it unset.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.RechargeOrderContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  private final Provider<RechargeOrderContract.Model> modelProvider;

  private final Provider<RechargeOrderContract.View2> viewProvider;

  private final Provider<Application> applicationProvider;

  public RechargePresenterFactory(
      Provider<RechargeOrderContract.Model> modelProvider,
      Provider<RechargeOrderContract.View2> viewProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargePresenter get() {
    // Makes a new presenter on each call; the application is requested from its provider each time
    // as well.
    RechargePresenter instance = new RechargePresenter(modelProvider.get(), viewProvider.get());
    RechargePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor with identical parameters.
   */
  public static RechargePresenterFactory create(
      Provider<RechargeOrderContract.Model> modelProvider,
      Provider<RechargeOrderContract.View2> viewProvider,
      Provider<Application> applicationProvider) {
    return new RechargePresenterFactory(modelProvider, viewProvider, applicationProvider);
  }
}
