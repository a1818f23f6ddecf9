/*
 * Assigns four fields on an existing MyUserPresenter through separate static methods, each storing
 * its argument as given, so null stays null. MyUserPresenterFactory invokes all four right after
 * constructing the presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of {@link MyUserPresenter}.
 */
  public final class MyUserPresenterMembersInjector {

  public static void injectErrorHandler(MyUserPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyUserPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  public static void injectImageLoader(MyUserPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyUserPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
