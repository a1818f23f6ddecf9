/*
 * Assigns four collaborators to a LoginPresenter's fields, one static setter each.
 * LoginPresenterFactory calls them right after constructing the presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterInjector {
  /**
   * The setters do no checking, so a null argument is stored as is and a later call replaces the
   * earlier value.
   */
  public static void setErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
