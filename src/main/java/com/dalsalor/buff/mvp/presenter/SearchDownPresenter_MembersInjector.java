/*
 * Sets four fields of a SearchDownPresenter from outside the class: errorHandler, application,
 * repositoryManager and imageLoader. Each setter is a single unchecked assignment.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchDownPresenter_MembersInjector {
  public static void setRxErrorHandler(SearchDownPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SearchDownPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(SearchDownPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // An ImageLoader is stored in repositoryManager. The setter named setImageLoader below stores
    // an AppManager in imageLoader.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SearchDownPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
