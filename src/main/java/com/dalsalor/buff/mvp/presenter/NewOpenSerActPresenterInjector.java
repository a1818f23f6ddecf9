/*
 * Performs field injection for NewOpenSerActPresenter through four static setters, each writing
 * one field directly. They are called from NewOpenSerActPresenterFactory right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewOpenSerActPresenterInjector {
  public static final void injectErrorHandler(NewOpenSerActPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }
  
  public static final void injectApplication(NewOpenSerActPresenter presenter, Application application) {
    presenter.mApplication = application;
  }
  
  /**
   * Assigns mImageLoader from the ImageLoader argument, null included.
   */
  public static final void injectRepositoryManager(NewOpenSerActPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }
  
  /**
   * Assigns mAppManager from the AppManager argument; later calls overwrite it.
   */
  public static final void injectImageLoader(NewOpenSerActPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
