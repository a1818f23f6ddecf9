/*
 * Writes four dependency fields of an already constructed NewGetBlanceActPresenter, one static
 * method per field. NewGetBlanceActPresenterFactory calls all four right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewGetBlanceActPresenterInjector {
  public static final void injectErrorHandler(NewGetBlanceActPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }
  
  public static final void injectApplication(NewGetBlanceActPresenter presenter, Application application) {
    presenter.mApplication = application;
  }
  
  /**
   * Sets mImageLoader, not a repository manager, and stores null unchanged since nothing checks
   * the argument.
   */
  public static final void injectRepositoryManager(NewGetBlanceActPresenter presenter, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    presenter.mImageLoader = imageLoader;
  }
  
  /**
   * Sets mAppManager; calling it again simply overwrites the earlier value.
   */
  public static final void injectImageLoader(NewGetBlanceActPresenter presenter, com.jess.arms.integration.AppManager appManager) {
    presenter.mAppManager = appManager;
  }
}
