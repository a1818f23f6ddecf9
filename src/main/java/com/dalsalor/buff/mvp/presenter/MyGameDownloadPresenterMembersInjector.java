/*
 * Fills four fields of a constructed MyGameDownloadPresenter, one static method per field, by
 * direct assignment. No value is checked, so a null argument is stored as null.
 * MyGameDownloadPresenterFactory invokes all four in sequence after creating the presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyGameDownloadPresenter}.
 */
  public final class MyGameDownloadPresenterMembersInjector {

  public static void injectErrorHandler(MyGameDownloadPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyGameDownloadPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyGameDownloadPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyGameDownloadPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
