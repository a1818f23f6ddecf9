/*
 * Static setters for RegisterLoginPresenter's four injected fields, invoked by
 * RegisterLoginPresenterFactory.get() after construction. Each one writes straight to a
 * package-visible field and overwrites any earlier value, accepting null without checks.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterLoginPresenterMembersInjector {
  public static void injectErrorHandler(
      RegisterLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttp(RegisterLoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(RegisterLoginPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
