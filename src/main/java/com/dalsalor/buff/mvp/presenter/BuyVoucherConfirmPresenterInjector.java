/*
 * Static setters that write single values into a BuyVoucherConfirmPresenter's fields;
 * BuyVoucherConfirmPresenterFactory calls them right after construction. Each setter assigns
 * directly, so the fields must be accessible from this package; null is stored unchanged, and
 * calling a setter twice keeps only the second value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyVoucherConfirmPresenterInjector {
    public static void injectErrorHandler(
            BuyVoucherConfirmPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BuyVoucherConfirmPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(BuyVoucherConfirmPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(BuyVoucherConfirmPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
