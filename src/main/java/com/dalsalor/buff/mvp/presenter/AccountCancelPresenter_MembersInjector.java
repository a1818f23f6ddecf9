/*
 * Writes four collaborators straight into the fields of an AccountCancelPresenter that already
 * exists, with one static setter per field. No argument is checked, so a null is simply stored.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountCancelPresenter_MembersInjector {
  public static void setRxErrorHandler(AccountCancelPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(AccountCancelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRepositoryManager(AccountCancelPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    // The ImageLoader passed in as repositoryManager is stored in the field imageLoader. In the
    // next setter, the AppManager passed in as imageLoader is stored in appManager.
    instance.imageLoader = repositoryManager;
  }

  public static void setImageLoader(AccountCancelPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
