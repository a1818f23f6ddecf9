/*
 * Writes four fields of a DrawingsPresenter by direct assignment, one static method per field.
 * Nothing is validated, so a null argument ends up in the field, and a second call replaces the
 * first value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawingsPresenterInjector{
    public static void injectErrorHandler(DrawingsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DrawingsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(DrawingsPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(DrawingsPresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
