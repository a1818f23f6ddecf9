/*
 * Static helpers that give a constructed ActiveListPresenter its error handler, application, image
 * loader and app manager.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field unchecked. A null instance fails with NullPointerException, and a
 * null service is stored as given.
 */
public final class ActiveListPresenterInjector {
    public static void injectErrorHandler(ActiveListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ActiveListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ActiveListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ActiveListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
