/*
 * Sets four framework services directly on fields of an existing WithdrawResultPresenter, one
 * static method per field, for use by its factory after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters do no checking. A null service is stored unchanged and a null instance throws
 * NullPointerException.
 */
public final class WithdrawResultPresenterInjector {
    public static void injectErrorHandler(WithdrawResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WithdrawResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WithdrawResultPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WithdrawResultPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
