/*
 * Sets four fields of a ComQuePresenter, one static method per field, by plain assignment. No
 * check is made, so a null argument is stored as is. Calling a method again overwrites what it
 * stored before, and each method touches only its own field.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComQuePresenterInjector{
    public static void injectApplication(ComQuePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ComQuePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectHttpHandler(ComQuePresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(ComQuePresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
