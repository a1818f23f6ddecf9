/*
 * Assigns four dependencies to fields of a TranceBalancePresenter that already exists.
 * TranceBalancePresenterFactory calls these static methods in sequence after construction, so the
 * fields must be reachable from this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TranceBalancePresenterInjector {
  public static void injectErrorHandler(TranceBalancePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TranceBalancePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(TranceBalancePresenter instance,
      ImageLoader repositoryManager) {
    // The field's declared type must accept an ImageLoader, since the value is assigned directly.
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppManager(TranceBalancePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
