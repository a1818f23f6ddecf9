/*
 * Static setters that each put one value into a ClassifyWholePresenter field;
 * ClassifyWholePresenterFactory calls them right after construction. Assigning the fields directly
 * requires them to be accessible from this package; null arguments are stored unchanged, and a
 * second call replaces the first value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyWholePresenterInjector {
    public static void injectErrorHandler(
            ClassifyWholePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClassifyWholePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(ClassifyWholePresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(ClassifyWholePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
