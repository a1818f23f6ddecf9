/*
 * Writes an RxErrorHandler, the Application, an ImageLoader and an AppManager into fields of a
 * SelectGamePresenter, one plain assignment per setter, with nulls stored as given.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGamePresenter_MembersInjector {
  public static void setRxErrorHandler(SelectGamePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SelectGamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(SelectGamePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The ImageLoader is kept in the field repositoryManager, and the next setter puts an
    // AppManager into the field imageLoader.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SelectGamePresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
