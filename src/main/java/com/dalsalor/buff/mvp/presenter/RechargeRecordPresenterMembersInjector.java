/*
 * Assigns the four injected dependencies into package-visible fields of a RechargeRecordPresenter.
 * RechargeRecordPresenterFactory.get() calls these right after construction; each call replaces
 * the field's value without any null check.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRecordPresenterMembersInjector {
  public static void injectErrorHandler(
      RechargeRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RechargeRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttp(RechargeRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(RechargeRecordPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
