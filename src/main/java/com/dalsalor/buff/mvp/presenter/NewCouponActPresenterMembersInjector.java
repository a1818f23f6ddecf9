/*
 * Writes four fields of an already created NewCouponActPresenter, with one static method per
 * field. Each assigns its argument unchanged, so null is stored as null.
 * NewCouponActPresenterFactory calls all four immediately after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link NewCouponActPresenter}.
 */
  public final class NewCouponActPresenterMembersInjector {

  public static void injectErrorHandler(NewCouponActPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(NewCouponActPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(NewCouponActPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(NewCouponActPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
