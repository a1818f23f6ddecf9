/*
 * Static setters that write each app-wide dependency into a MyGiftDetailPresenter's
 * package-visible field. Because they assign fields directly, they only work on an instance that
 * is already constructed and in this package.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the app-wide members of a MyGiftDetailPresenter after it is built.
 */
public final class MyGiftDetailPresenter_MembersInjector {
    /**
     * Private so that no instance is made; only the static methods are used.
     */
    private MyGiftDetailPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(MyGiftDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(MyGiftDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(MyGiftDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MyGiftDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
