/*
 * Sets four fields of a DrawingsRecordPresenter, one static method each, by plain assignment.
 * There is no null check, and the factory calls them in a fixed order, but since each writes a
 * separate field, the end state would be the same in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawingsRecordPresenterInjector{
    public static void injectErrorHandler(DrawingsRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DrawingsRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(DrawingsRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(DrawingsRecordPresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }

}
