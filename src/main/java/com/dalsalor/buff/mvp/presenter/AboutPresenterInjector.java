/*
 * Fills four fields of an AboutPresenter by direct assignment, one static method per field. The
 * methods can run in any order, no argument is checked, so null is stored as given, and a second
 * call replaces the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterInjector {
  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectHttpHandler(AboutPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
    instance.httpHandler = httpHandler;
  }


  public static void injectData(AboutPresenter instance, com.jess.arms.integration.AppManager data) {
    instance.data = data;
  }
}
