/*
 * Static setters that each write one value into a ClassifyListPresenter field;
 * ClassifyListPresenterFactory calls them right after construction. The direct assignments require
 * those fields to be accessible from this package; null is stored unchanged, and a later call
 * overwrites the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyListPresenterInjector {
    public static void injectErrorHandler(
            ClassifyListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClassifyListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(ClassifyListPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(ClassifyListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
