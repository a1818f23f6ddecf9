/*
 * Writes four values straight into the fields of an already constructed MyEarningsPresenter, with
 * one static setter per field. Each setter assigns its argument as given, so passing null leaves
 * that field null. MyEarningsPresenterFactory calls all four right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyEarningsPresenter}.
 */
  public final class MyEarningsPresenterMembersInjector {

  public static void injectErrorHandler(MyEarningsPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyEarningsPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyEarningsPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyEarningsPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
