/*
 * Sets the four dependencies of a VoucherHisListPresenter that are not passed to its constructor,
 * with one static method per field. Each method copies its argument into the field as is, so
 * passing null leaves that field null.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes the presenter's field directly, so those fields must stay visible within this
 * package for these assignments to compile.
 */
public final class VoucherHisListPresenterInjector {
  public static void injectErrorHandler(VoucherHisListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VoucherHisListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(VoucherHisListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(VoucherHisListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
