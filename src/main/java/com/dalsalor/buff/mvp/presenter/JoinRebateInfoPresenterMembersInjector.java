/*
 * Injects four dependencies into an already constructed JoinRebateInfoPresenter. Each static
 * method overwrites one field directly, so repeated calls keep only the latest value, and nulls
 * are not rejected.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JoinRebateInfoPresenterMembersInjector {
  public static void injectErrorHandler(JoinRebateInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JoinRebateInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * httpConfig, an ImageLoader, becomes the imageLoader field.
   */
  public static void injectHttpConfig(JoinRebateInfoPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  /**
   * commonConfig becomes appManager.
   */
  public static void injectCommonConfig(JoinRebateInfoPresenter instance,
      com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
