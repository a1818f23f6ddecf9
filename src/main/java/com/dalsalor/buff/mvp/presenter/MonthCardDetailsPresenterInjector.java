/*
 * Writes an error handler, the application, an image loader and an app manager into a
 * MonthCardDetailsPresenter's fields. MonthCardDetailsPresenterFactory calls these setters after
 * constructing the presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardDetailsPresenterInjector {
  /**
   * Each setter assigns its argument directly, with no checks, so a null is stored and a repeated
   * call replaces the earlier value.
   */
  public static void setErrorHandler(MonthCardDetailsPresenter instance,
        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MonthCardDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MonthCardDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MonthCardDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
