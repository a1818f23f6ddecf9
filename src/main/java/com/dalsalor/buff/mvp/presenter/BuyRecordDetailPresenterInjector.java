/*
 * Static setters that each store one value in a BuyRecordDetailPresenter field;
 * BuyRecordDetailPresenterFactory calls them right after construction. The assignments are direct,
 * so the fields must be accessible from this package; null arguments are stored unchanged, and a
 * later call replaces whatever was set before.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyRecordDetailPresenterInjector {
    public static void injectErrorHandler(
            BuyRecordDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BuyRecordDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(BuyRecordDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(BuyRecordDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
