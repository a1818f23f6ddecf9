/*
 * Writes four framework services onto an AccountSellRecordPresenter after it is constructed. Each
 * of the four static methods sets exactly one field.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No checks are made. Null values are stored, a null instance throws NullPointerException, and
 * renaming a presenter field breaks the matching setter.
 */
public final class AccountSellRecordPresenterInjector {
    public static void injectErrorHandler(AccountSellRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountSellRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountSellRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountSellRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
