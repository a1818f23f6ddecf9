/*
 * Assigns four fields of an EarningsPresenter directly, with no checking, so null is kept as
 * given. A repeat call overwrites the field, and no method reads or changes any field but its own.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarningsPresenterInjector {
    public static void injectErrorHandler(EarningsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(EarningsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(EarningsPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(EarningsPresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
