/*
 * Lets the AccountSellPresenter factory set four framework services on a built presenter. Each
 * static method writes one field directly.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method just overwrites its field. A null instance throws NullPointerException, and the
 * fields must stay visible to this package.
 */
public final class AccountSellPresenterInjector {
    public static void injectErrorHandler(AccountSellPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountSellPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountSellPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountSellPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
