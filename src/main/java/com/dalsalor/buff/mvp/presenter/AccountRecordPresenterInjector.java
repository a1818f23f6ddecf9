/*
 * Assigns four shared services straight onto fields of an AccountRecordPresenter that already
 * exists. There is one static method per field, so a factory can fill them in after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites its field unchecked. A null service is stored as it is, and a null
 * instance throws NullPointerException.
 */
public final class AccountRecordPresenterInjector {
    public static void injectErrorHandler(AccountRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
