/*
 * Static setters that write each collaborator directly into a PropTradeListPresenter field, as
 * PropTradeListPresenterFactory uses them after construction. Nothing is validated.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListPresenterInjector {
    public static void injectErrorHandler(PropTradeListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument is kept in the repositoryManager field.
     */
    public static void injectRepositoryManager(PropTradeListPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * The AppManager argument is kept in the imageLoader field.
     */
    public static void injectImageLoader(PropTradeListPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
