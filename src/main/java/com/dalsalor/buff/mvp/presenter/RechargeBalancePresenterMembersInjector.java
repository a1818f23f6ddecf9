/*
 * Writes four dependencies into package-visible fields of a RechargeBalancePresenter, one static
 * method per field. RechargeBalancePresenterFactory.get() calls them right after construction, and
 * each assignment replaces any earlier value without checking for null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeBalancePresenterMembersInjector {
  public static void injectErrorHandler(
      RechargeBalancePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RechargeBalancePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttp(RechargeBalancePresenter instance, com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(RechargeBalancePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
