/*
 * Stores four values in the fields of a built MyGiftPresenter, one static method per field.
 * Arguments are assigned unchanged, so a null value is kept. MyGiftPresenterFactory calls them in
 * order after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyGiftPresenter}.
 */
  public final class MyGiftPresenterMembersInjector {

  public static void injectErrorHandler(MyGiftPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyGiftPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyGiftPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyGiftPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
