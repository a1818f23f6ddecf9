/*
 * Fills four fields on an already constructed HomeTestOpenFragmentPresenter by direct assignment,
 * one per static method. The fields must be visible within this package for these writes to
 * compile.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTestOpenFragmentPresenterMembersInjector {
  public static void injectErrorHandler(HomeTestOpenFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomeTestOpenFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The httpConfig argument, an ImageLoader, is stored as imageLoader.
   */
  public static void injectHttpConfig(HomeTestOpenFragmentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  public static void injectCommonConfig(HomeTestOpenFragmentPresenter instance,
      com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
