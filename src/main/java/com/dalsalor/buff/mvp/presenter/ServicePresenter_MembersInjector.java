/*
 * Writes an RxErrorHandler, the Application, an ImageLoader and an AppManager into the fields of a
 * ServicePresenter through four unchecked static assignments.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_MembersInjector {
  public static void setRxErrorHandler(ServicePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(ServicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(ServicePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The field repositoryManager receives an ImageLoader, while imageLoader below receives an
    // AppManager.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(ServicePresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
