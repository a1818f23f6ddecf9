/*
 * Static setters that each write one value into a BuyAccountPresenter field;
 * BuyAccountPresenterFactory calls them right after construction. Because they assign the fields
 * directly, those fields must be accessible from this package; a null argument is stored unchanged
 * and a second call replaces the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyAccountPresenterInjector {
    public static void injectErrorHandler(
            BuyAccountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BuyAccountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(BuyAccountPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(BuyAccountPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
