/*
 * Sets the four dependencies of a WebQuePresenter that are not passed to its constructor, one
 * static method per field. Each writes its argument as is, so nulls are stored and later calls
 * replace earlier values.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebQuePresenterInjector {
  public static void injectErrorHandler(WebQuePresenter instance, RxErrorHandler errorHandler) {
    // Direct field access, so the field must stay visible to classes in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebQuePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(WebQuePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(WebQuePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
