/*
 * Gives a constructed ApplyArbitrationPresenter its four framework services, one static setter
 * each. The factory calls these right after the constructor returns.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters write package-visible fields directly and validate nothing. A null instance throws
 * NullPointerException.
 */
public final class ApplyArbitrationPresenterInjector {
    public static void injectErrorHandler(ApplyArbitrationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ApplyArbitrationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ApplyArbitrationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ApplyArbitrationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
