/*
 * Sets four fields on an existing MyGiftDetailPresenter, with one static method per field and each
 * storing its argument as given, including null. MyGiftDetailPresenterFactory uses all four after
 * construction, while its static newMyGiftDetailPresenter method uses none of them.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyGiftDetailPresenter}.
 */
  public final class MyGiftDetailPresenterMembersInjector {

  public static void injectErrorHandler(MyGiftDetailPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyGiftDetailPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyGiftDetailPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyGiftDetailPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
