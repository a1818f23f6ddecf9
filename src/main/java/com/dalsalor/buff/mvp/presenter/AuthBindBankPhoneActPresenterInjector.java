/*
 * Assigns four framework services onto the fields of an AuthBindBankPhoneActPresenter once it
 * exists. Its factory calls these right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No validation: null services are stored, a null instance throws NullPointerException, and
 * repeated calls replace the earlier value.
 */
public final class AuthBindBankPhoneActPresenterInjector {
    public static void injectErrorHandler(AuthBindBankPhoneActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AuthBindBankPhoneActPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AuthBindBankPhoneActPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AuthBindBankPhoneActPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
