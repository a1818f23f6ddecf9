/*
 * Assigns four collaborators to a MonthCardValidPeriodPresenter's fields: error handler,
 * application, image loader and app manager. MonthCardValidPeriodPresenterFactory calls these
 * setters after constructing each presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardValidPeriodPresenterInjector {
  /**
   * The setters perform plain unchecked assignments, so null values are stored as given and a
   * later call to a setter overwrites what was there.
   */
  public static void setErrorHandler(MonthCardValidPeriodPresenter instance,
        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MonthCardValidPeriodPresenter instance,
        Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MonthCardValidPeriodPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MonthCardValidPeriodPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
