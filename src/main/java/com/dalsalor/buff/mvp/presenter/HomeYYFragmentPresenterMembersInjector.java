/*
 * Sets the four field-injected dependencies of a HomeYYFragmentPresenter. Each static method
 * performs one plain assignment, with no null check and no return value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeYYFragmentPresenterMembersInjector {
  public static void injectErrorHandler(HomeYYFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomeYYFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the httpConfig ImageLoader in imageLoader.
   */
  public static void injectHttpConfig(HomeYYFragmentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader httpConfig) {
    instance.imageLoader = httpConfig;
  }

  /**
   * Stores the commonConfig AppManager in appManager.
   */
  public static void injectCommonConfig(HomeYYFragmentPresenter instance,
      com.jess.arms.integration.AppManager commonConfig) {
    instance.appManager = commonConfig;
  }
}
