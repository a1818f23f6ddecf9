/*
 * Writes four fields of an already built MyGameReservePresenter through one static method per
 * field. Each stores its argument without any check, so null stays null.
 * MyGameReservePresenterFactory calls all four straight after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyGameReservePresenter}.
 */
  public final class MyGameReservePresenterMembersInjector {

  public static void injectErrorHandler(MyGameReservePresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyGameReservePresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyGameReservePresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyGameReservePresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
