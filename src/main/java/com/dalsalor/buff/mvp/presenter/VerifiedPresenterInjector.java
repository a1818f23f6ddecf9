/*
 * Static setters that assign four dependencies to a VerifiedPresenter after it is built.
 * VerifiedPresenterFactory calls them in a fixed order, so the presenter's fields must stay
 * reachable from this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VerifiedPresenterInjector {
  public static void injectErrorHandler(VerifiedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VerifiedPresenter instance, Application application) {
    // Replaces any earlier value. The method keeps no state of its own.
    instance.application = application;
  }

  public static void injectRepositoryManager(VerifiedPresenter instance,
      ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(VerifiedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
