/*
 * Static setters that write one value each into a given BankListPresenter's fields, called by the
 * factory right after construction. Each assigns directly, so the fields must be visible within
 * this package, a null argument is stored as is, and a repeat call replaces the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankListPresenterInjector {
    public static void injectErrorHandler(
            BankListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BankListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(BankListPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(BankListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
