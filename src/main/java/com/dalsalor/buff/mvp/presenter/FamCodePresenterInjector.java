/*
 * Writes four fields of a FamCodePresenter by plain assignment, one static method per field.
 * Arguments are not checked, so null is stored, and calling a method twice leaves the later value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamCodePresenterInjector {

public static void injectErrorHandler(FamCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

public static void injectApplication(FamCodePresenter instance, Application application) {
    instance.application = application;
  }

public static void injectHttpHandler(FamCodePresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
    instance.httpHandler = httpHandler;
  }


public static void injectData(FamCodePresenter instance, com.jess.arms.integration.AppManager data) {
    instance.data = data;
  }
}
