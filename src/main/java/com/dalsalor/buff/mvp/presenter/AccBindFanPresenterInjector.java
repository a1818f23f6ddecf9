/*
 * Writes four shared collaborators into an AccBindFanPresenter's fields, one static setter per
 * field: error handler, application, image loader and app manager.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccBindFanPresenterInjector {
  /**
   * No setter checks its arguments, so a null value is stored as given, and a second call
   * overwrites the earlier value.
   */
  public static void setErrorHandler(AccBindFanPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AccBindFanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AccBindFanPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AccBindFanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
