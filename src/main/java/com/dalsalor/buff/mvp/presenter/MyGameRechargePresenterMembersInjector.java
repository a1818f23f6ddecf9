/*
 * Assigns four injected fields on an existing MyGameRechargePresenter through separate static
 * methods. Each method stores its argument unchanged, so a null value is kept.
 * MyGameRechargePresenterFactory calls all four immediately after building the presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyGameRechargePresenter}.
 */
  public final class MyGameRechargePresenterMembersInjector {

  public static void injectErrorHandler(MyGameRechargePresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyGameRechargePresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyGameRechargePresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyGameRechargePresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
