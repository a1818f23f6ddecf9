/*
 * Static setters that assign collaborators directly to a PropTradeListWaitDeliveryPresenter, as
 * PropTradeListWaitDeliveryPresenterFactory does after construction. Arguments are not checked, so
 * null is written as is.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListWaitDeliveryPresenterInjector {
    public static void injectErrorHandler(PropTradeListWaitDeliveryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListWaitDeliveryPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the ImageLoader argument to the repositoryManager field.
     */
    public static void injectRepositoryManager(PropTradeListWaitDeliveryPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * Writes the AppManager argument to the imageLoader field.
     */
    public static void injectImageLoader(PropTradeListWaitDeliveryPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
