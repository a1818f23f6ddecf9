/*
 * Assigns four fields of a DTPresenter by plain assignment, without checks, so any value including
 * null is stored. Each method affects only its own field, and calling one twice keeps only the
 * second value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DTPresenterInjector{

    public static void injectErrorHandler(DTPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DTPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(DTPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(DTPresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
