/*
 * Static helpers that assign four fields on an existing VerifyPayPswCodePresenter.
 * VerifyPayPswCodePresenterFactory calls them one after another right after construction, which
 * requires those fields to be visible within this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VerifyPayPswCodePresenterInjector {
  public static void injectErrorHandler(VerifyPayPswCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VerifyPayPswCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(VerifyPayPswCodePresenter instance,
      ImageLoader repositoryManager) {
    // The argument is an ImageLoader, so the field's declared type must accept one.
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(VerifyPayPswCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
