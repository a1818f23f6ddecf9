/*
 * Assigns an RxErrorHandler, the Application, an ImageLoader and an AppManager to fields of a
 * SplashPresenter, each through a single unchecked static setter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_MembersInjector {
  public static void setRxErrorHandler(SplashPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(SplashPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The ImageLoader is stored in repositoryManager, and the AppManager passed to setImageLoader
    // below is stored in imageLoader.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SplashPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
