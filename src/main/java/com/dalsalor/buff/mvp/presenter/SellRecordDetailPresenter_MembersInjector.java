/*
 * Assigns four values onto a SellRecordDetailPresenter after it is constructed: error handler,
 * Application, ImageLoader and AppManager. Each setter is a direct, unchecked field write.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellRecordDetailPresenter_MembersInjector {
  public static void setRxErrorHandler(SellRecordDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SellRecordDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(SellRecordDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The field repositoryManager takes an ImageLoader, and setImageLoader below puts an
    // AppManager into the field imageLoader.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SellRecordDetailPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
