/*
 * Writes four collaborators straight into a ModifyPayPswPresenter's fields: error handler,
 * application, image loader and app manager. ModifyPayPswPresenterFactory uses it after
 * construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPswPresenterInjector {
  public static void setErrorHandler(ModifyPayPswPresenter instance,
        RxErrorHandler errorHandler) {
    // The setters assign without checking, so a null argument leaves the field null and a second
    // call overwrites the first value.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ModifyPayPswPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ModifyPayPswPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(ModifyPayPswPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
