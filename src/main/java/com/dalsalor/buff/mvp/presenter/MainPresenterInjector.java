package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.a.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each dependency straight into a MainPresenter field after construction, so those fields
 * must be visible in this package.
 */
public final class MainPresenterInjector {
  public static void setErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MainPresenter instance, c imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MainPresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
