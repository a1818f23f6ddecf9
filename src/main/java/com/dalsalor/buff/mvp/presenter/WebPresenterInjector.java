/*
 * Assigns the four WebPresenter dependencies that are set after construction, one static method
 * per field. Each method stores its argument unchanged, so null is accepted and a second call
 * overwrites the first.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenterInjector {
  public static void injectErrorHandler(WebPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, which requires the field to stay accessible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(WebPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(WebPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
