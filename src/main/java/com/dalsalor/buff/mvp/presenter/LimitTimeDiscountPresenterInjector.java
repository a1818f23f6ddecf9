/*
 * Writes an error handler, the application, an image loader and an app manager straight into a
 * LimitTimeDiscountPresenter's fields. LimitTimeDiscountPresenterFactory calls these setters once
 * per new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LimitTimeDiscountPresenterInjector {
  /**
   * Each setter is a bare field assignment with no checks, so nulls pass through and repeated
   * calls overwrite the previous value.
   */
  public static void setErrorHandler(LimitTimeDiscountPresenter instance,
        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LimitTimeDiscountPresenter instance,
        Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LimitTimeDiscountPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LimitTimeDiscountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
