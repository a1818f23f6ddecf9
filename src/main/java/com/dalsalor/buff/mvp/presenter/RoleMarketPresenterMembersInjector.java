/*
 * Static setters for RoleMarketPresenter's four injected fields, called by
 * RoleMarketPresenterFactory.get() after construction. Each assigns a package-visible field
 * directly, replacing any earlier value and accepting null unchecked.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoleMarketPresenterMembersInjector {
  public static void injectErrorHandler(
      RoleMarketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RoleMarketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttp(RoleMarketPresenter instance, com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(RoleMarketPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
