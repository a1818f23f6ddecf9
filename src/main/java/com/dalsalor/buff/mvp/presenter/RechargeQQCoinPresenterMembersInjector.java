/*
 * Static setters for RechargeQQCoinPresenter's four injected fields, called by
 * RechargeQQCoinPresenterFactory.get() right after construction. Each writes directly to a
 * package-visible field, overwriting any earlier value and accepting null unchecked.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeQQCoinPresenterMembersInjector {
  public static void injectErrorHandler(
      RechargeQQCoinPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RechargeQQCoinPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttp(RechargeQQCoinPresenter instance, com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(RechargeQQCoinPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
