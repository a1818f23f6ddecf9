/*
 * Assigns the four non-constructor dependencies of a GoodsDetailPresenter. Each static method
 * writes one field directly and returns nothing, so it can run only after the presenter exists.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenterMembersInjector {
  public static void injectErrorHandler(GoodsDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GoodsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Maps the httpConfig parameter onto the imageLoader field.
   */
  public static void injectHttpConfig(GoodsDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  public static void injectCommonConfig(GoodsDetailPresenter instance, com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
