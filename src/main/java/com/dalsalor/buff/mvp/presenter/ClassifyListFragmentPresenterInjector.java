/*
 * Static setters that each assign one value to a ClassifyListFragmentPresenter field;
 * ClassifyListFragmentPresenterFactory calls them right after construction. Because the fields are
 * written directly, they must be accessible from this package; a null argument is stored
 * unchanged, and a repeat call replaces the value set earlier.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyListFragmentPresenterInjector {
    public static void injectErrorHandler(
            ClassifyListFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ClassifyListFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(ClassifyListFragmentPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(ClassifyListFragmentPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
