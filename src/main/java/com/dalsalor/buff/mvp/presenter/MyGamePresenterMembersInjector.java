/*
 * Sets four fields on a MyGamePresenter that already exists, each through its own static method.
 * The argument is assigned unchanged, so null is kept as null. MyGamePresenterFactory calls these
 * in order right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyGamePresenter}.
 */
  public final class MyGamePresenterMembersInjector {

  public static void injectErrorHandler(MyGamePresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyGamePresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyGamePresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyGamePresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
