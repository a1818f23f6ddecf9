/*
 * Sets dependency fields of a built PayPwdPhoneVertifyPresenter through four static methods, each
 * writing one field. PayPwdPhoneVertifyPresenterFactory calls all four after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPwdPhoneVertifyPresenterInjector {
  public static final void injectErrorHandler(PayPwdPhoneVertifyPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }
  
  public static final void injectApplication(PayPwdPhoneVertifyPresenter presenter, Application application) {
    presenter.mApplication = application;
  }
  
  /**
   * Puts the ImageLoader into mImageLoader; a null argument is stored as is.
   */
  public static final void injectRepositoryManager(PayPwdPhoneVertifyPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }
  
  /**
   * Puts the AppManager into mAppManager, replacing an earlier value.
   */
  public static final void injectImageLoader(PayPwdPhoneVertifyPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
