/*
 * Writes an error handler, the application, an image loader and an app manager into a
 * MainPresenter's fields. MainPresenterFactory uses it right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector {
  /**
   * Each setter is an unchecked assignment, so nulls are kept and calling a setter again replaces
   * the stored value.
   */
  public static void setErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
