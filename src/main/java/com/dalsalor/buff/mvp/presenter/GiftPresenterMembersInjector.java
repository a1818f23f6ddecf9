/*
 * Sets four dependencies on an existing GiftPresenter by direct field assignment, one field per
 * static method, with no null check.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftPresenterMembersInjector {
  public static void injectErrorHandler(GiftPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GiftPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The httpConfig value is stored in the imageLoader field.
   */
  public static void injectHttpConfig(GiftPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  /**
   * The commonConfig value is stored in appManager.
   */
  public static void injectCommonConfig(GiftPresenter instance, com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
