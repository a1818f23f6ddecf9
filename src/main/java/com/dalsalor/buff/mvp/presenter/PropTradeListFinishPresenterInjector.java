/*
 * Static setters that assign collaborators directly to PropTradeListFinishPresenter fields, as
 * PropTradeListFinishPresenterFactory does after construction. Values, including null, are stored
 * unchecked.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListFinishPresenterInjector {
    public static void injectErrorHandler(PropTradeListFinishPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListFinishPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader value lands in the repositoryManager field.
     */
    public static void injectRepositoryManager(PropTradeListFinishPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * The AppManager value lands in the imageLoader field.
     */
    public static void injectImageLoader(PropTradeListFinishPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
