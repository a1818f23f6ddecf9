/*
 * Assigns four fields of a GameInfoAccountPresenter, one static method each, by direct assignment
 * with no validation, so null is accepted. Each method writes only its own field, and a second
 * call replaces the value stored by the first.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoAccountPresenterInjector {
    public static void injectErrorHandler(GameInfoAccountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GameInfoAccountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(GameInfoAccountPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(GameInfoAccountPresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
