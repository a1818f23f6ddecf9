package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.b.d;
import com.jess.arms.http.a.c;

/**
 * Field setters the factory calls after construction. Each one overwrites its field with the
 * argument as given, null included, and performs no checks.
 */
public final class VerifyPayPswCodePresenterInjector {
  public static void injectErrorHandler(VerifyPayPswCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VerifyPayPswCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(VerifyPayPswCodePresenter instance,
      c repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(VerifyPayPswCodePresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
