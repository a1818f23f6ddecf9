/*
 * Fills the four field-injected dependencies of a VoucherListPresenter, one static method per
 * field. Each method stores its argument without checks, and a later call for the same field
 * overwrites the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherListPresenterInjector {
  public static void injectErrorHandler(VoucherListPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the field directly, so it must remain accessible from this package for the class to
    // compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VoucherListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(VoucherListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(VoucherListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
