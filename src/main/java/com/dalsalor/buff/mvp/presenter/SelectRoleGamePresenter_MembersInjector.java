/*
 * Fills in the fields errorHandler, application, repositoryManager and imageLoader of a
 * SelectRoleGamePresenter through four static one-line setters that neither check nor convert
 * their argument.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectRoleGamePresenter_MembersInjector {
  public static void setRxErrorHandler(SelectRoleGamePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SelectRoleGamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(SelectRoleGamePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // repositoryManager receives an ImageLoader here, while setImageLoader below stores an
    // AppManager in imageLoader.
    instance.repositoryManager = repositoryManager;
  }

  public static void setImageLoader(SelectRoleGamePresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
