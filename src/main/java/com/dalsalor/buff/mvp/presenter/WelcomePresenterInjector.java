/*
 * Assigns the four field-injected dependencies of a WelcomePresenter, one static method per field.
 * Each stores its argument without checks, so a null is kept as is and a repeat call overwrites
 * the previous value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterInjector {
  public static void injectErrorHandler(WelcomePresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so the field must remain reachable from this package for the
    // class to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WelcomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(WelcomePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(WelcomePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
