/*
 * Static setters that assign each collaborator directly to a field of a PropTradeListAllPresenter,
 * such as one built by PropTradeListAllPresenterFactory. Nothing is validated, so null is stored
 * as passed.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListAllPresenterInjector {
    public static void injectErrorHandler(PropTradeListAllPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListAllPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument goes into the presenter's repositoryManager field.
     */
    public static void injectRepositoryManager(PropTradeListAllPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * The AppManager argument goes into the presenter's imageLoader field.
     */
    public static void injectImageLoader(PropTradeListAllPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
