/*
 * Writes four collaborators into a MarketPresenter's fields: error handler, application, image
 * loader and app manager. MarketPresenterFactory calls these setters after constructing each
 * presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketPresenterInjector {
  /**
   * The assignments are direct and unchecked, so a null is stored unchanged and a repeated call
   * replaces the earlier object.
   */
  public static void setErrorHandler(MarketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MarketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MarketPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MarketPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
