/*
 * Fills four dependency fields of a constructed NewWelfareActPresenter.
 * NewWelfareActPresenterFactory invokes each method once per presenter, right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewWelfareActPresenterInjector {
  public static final void injectErrorHandler(NewWelfareActPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }
  
  public static final void injectApplication(NewWelfareActPresenter presenter, Application application) {
    presenter.mApplication = application;
  }
  
  /**
   * Writes the ImageLoader into mImageLoader, storing null as given.
   */
  public static final void injectRepositoryManager(NewWelfareActPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }
  
  /**
   * Writes the AppManager into mAppManager, overwriting any prior value.
   */
  public static final void injectImageLoader(NewWelfareActPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
