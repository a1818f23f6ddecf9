/*
 * Writes four dependencies into a HomeClassificationPresenter that has already been constructed.
 * Each static method is a single field assignment with no checks, so calling one twice just
 * replaces the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeClassificationPresenterMembersInjector {
  public static void injectErrorHandler(HomeClassificationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomeClassificationPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectHttpConfig(HomeClassificationPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  /**
   * The commonConfig argument is an AppManager and is kept in appManager.
   */
  public static void injectCommonConfig(HomeClassificationPresenter instance,
      com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
