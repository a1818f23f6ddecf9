/*
 * Assigns four fields of a ConfirmPayPswPresenter, one static method each, with no validation, so
 * null passes straight through. The factory calls all four right after construction, and a repeat
 * call simply overwrites the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPayPswPresenterInjector {
    public static void injectErrorHandler(ConfirmPayPswPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ConfirmPayPswPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(ConfirmPayPswPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(ConfirmPayPswPresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
