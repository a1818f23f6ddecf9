package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.a.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters, one per field, for an already constructed presenter. Each overwrites the earlier
 * value.
 */
public final class LimitTimeDiscountPresenterInjector {
  public static void setErrorHandler(LimitTimeDiscountPresenter instance,
        RxErrorHandler errorHandler) {
    // A null instance throws NullPointerException. A null handler is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LimitTimeDiscountPresenter instance,
        Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LimitTimeDiscountPresenter instance, c imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LimitTimeDiscountPresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
