/*
 * Static setters that place four services on the fields of an already built
 * ArbitrationDetailActivityPresenter for its factory.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one field without any check. The fields need at least package visibility, a
 * null instance raises NullPointerException, and a later call overwrites an earlier value.
 */
public final class ArbitrationDetailActivityPresenterInjector {
    public static void injectErrorHandler(ArbitrationDetailActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ArbitrationDetailActivityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ArbitrationDetailActivityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ArbitrationDetailActivityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
