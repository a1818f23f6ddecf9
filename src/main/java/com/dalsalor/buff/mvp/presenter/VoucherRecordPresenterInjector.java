/*
 * Assigns the four dependencies of a VoucherRecordPresenter that are set after construction, one
 * static method per field. Each method writes its argument as is, so null is stored unchanged and
 * repeat calls overwrite.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherRecordPresenterInjector {
  public static void injectErrorHandler(VoucherRecordPresenter instance,
      RxErrorHandler errorHandler) {
    // A direct field write, which compiles only while the field is visible to classes in this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VoucherRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(VoucherRecordPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(VoucherRecordPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
