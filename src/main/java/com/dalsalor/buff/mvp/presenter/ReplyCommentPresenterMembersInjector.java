/*
 * Writes the four injected dependencies into package-visible fields of a ReplyCommentPresenter.
 * ReplyCommentPresenterFactory.get() calls these after construction, and each replaces any earlier
 * value without a null check.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyCommentPresenterMembersInjector {
  public static void injectErrorHandler(
      ReplyCommentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReplyCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectHttp(ReplyCommentPresenter instance, com.jess.arms.http.imageloader.ImageLoader http) {
    instance.http = http;
  }

  public static void injectAppManager(ReplyCommentPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
