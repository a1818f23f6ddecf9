/*
 * Assigns an error handler, the application, an image loader and an app manager to a
 * MessagePresenter's fields. MessagePresenterFactory calls these setters once per presenter it
 * builds.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterInjector {
  /**
   * None of the setters check their input, so null is stored as given, and another call overwrites
   * the previous value.
   */
  public static void setErrorHandler(MessagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
