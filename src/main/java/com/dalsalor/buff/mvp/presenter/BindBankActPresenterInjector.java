/*
 * Static setters that each put one value into a BindBankActPresenter field;
 * BindBankActPresenterFactory calls them right after constructing the presenter. The fields are
 * assigned directly, so they must be reachable from this package, null is stored unchanged, and
 * calling a setter again overwrites the earlier value.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankActPresenterInjector {
    public static void injectErrorHandler(
            BindBankActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BindBankActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpCache(BindBankActPresenter instance, com.jess.arms.http.imageloader.ImageLoader httpCache) {
        instance.httpCache = httpCache;
    }

    public static void injectAppManager(BindBankActPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
