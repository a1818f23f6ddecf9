/*
 * Assigns errorHandler, application, imageLoader and appManager on an existing
 * IdentityAuthActivityPresenter. Each field has its own static method with no validation, so
 * whatever value arrives, null included, is stored.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityAuthActivityPresenterMembersInjector {
  public static void injectErrorHandler(IdentityAuthActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IdentityAuthActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The httpConfig parameter is stored in the imageLoader field.
   */
  public static void injectHttpConfig(IdentityAuthActivityPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  /**
   * commonConfig is stored in appManager.
   */
  public static void injectCommonConfig(IdentityAuthActivityPresenter instance,
      com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
