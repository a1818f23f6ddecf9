/*
 * Static helpers that assign four dependencies straight into package-visible fields of a
 * RebateWaitSelectPrizePresenter. Each call overwrites its field without a null check, so a null
 * argument leaves the field null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RebateWaitSelectPrizePresenterMembersInjector {
  /**
   * Needs an already constructed presenter, since a null instance throws NullPointerException on
   * the assignment.
   */
  public static void injectErrorHandler(
      RebateWaitSelectPrizePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RebateWaitSelectPrizePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectHttp(RebateWaitSelectPrizePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(RebateWaitSelectPrizePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
