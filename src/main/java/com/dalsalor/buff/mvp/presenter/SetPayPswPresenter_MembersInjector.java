/*
 * Sets errorHandler, application, repositoryManager and imageLoader on a SetPayPswPresenter from
 * outside the class, one plain assignment each, with null stored as given.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPswPresenter_MembersInjector {
  public static void setRxErrorHandler(SetPayPswPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SetPayPswPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(SetPayPswPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // An ImageLoader is stored in the field repositoryManager, and setImageLoader below stores an
    // AppManager in the field imageLoader.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SetPayPswPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
