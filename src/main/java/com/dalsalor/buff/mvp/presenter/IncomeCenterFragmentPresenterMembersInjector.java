package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes IncomeCenterFragmentPresenter fields directly. Each call replaces the old value and
 * performs no null check.
 */
public final class IncomeCenterFragmentPresenterMembersInjector {
  public static void injectErrorHandler(IncomeCenterFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IncomeCenterFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * httpConfig ends up in imageLoader, and commonConfig below ends up in appManager.
   */
  public static void injectHttpConfig(IncomeCenterFragmentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  public static void injectCommonConfig(IncomeCenterFragmentPresenter instance,
      com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
