/*
 * Assigns an RxErrorHandler, the Application, an ImageLoader and an AppManager directly to fields
 * of an SdkLoginPresenter, with no checks, for use by SdkLoginPresenter_Factory after
 * construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SdkLoginPresenter_MembersInjector {
  public static void setRxErrorHandler(SdkLoginPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SdkLoginPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The field repositoryManager receives an ImageLoader. Below, the field imageLoader receives an
   * AppManager.
   */
  public static void setRepositoryManager(SdkLoginPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SdkLoginPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
