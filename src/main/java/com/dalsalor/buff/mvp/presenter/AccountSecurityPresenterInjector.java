/*
 * Static setters that place four services onto package-visible fields of an existing
 * AccountSecurityPresenter, for use after the constructor has run.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterInjector {
    public static void injectErrorHandler(AccountSecurityPresenter instance, RxErrorHandler errorHandler) {
        // The error handler is stored in the field rxErrorHandler.
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(AccountSecurityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountSecurityPresenter instance, ImageLoader imageLoader) {
        // The ImageLoader is stored in the presenter's cacheManager field.
        instance.cacheManager = imageLoader;
    }

    public static void injectAppManager(AccountSecurityPresenter instance, AppManager appManager) {
        // The AppManager is stored in the presenter's imageLoaderHelper field.
        instance.imageLoaderHelper = appManager;
    }
}
