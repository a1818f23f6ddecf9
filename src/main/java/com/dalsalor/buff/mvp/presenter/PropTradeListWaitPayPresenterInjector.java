/*
 * Static setters that write collaborators straight into PropTradeListWaitPayPresenter fields, as
 * PropTradeListWaitPayPresenterFactory does after construction. Nothing is validated, so null is
 * stored as passed.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListWaitPayPresenterInjector {
    public static void injectErrorHandler(PropTradeListWaitPayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListWaitPayPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader value is stored in repositoryManager.
     */
    public static void injectRepositoryManager(PropTradeListWaitPayPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * The AppManager value is stored in imageLoader.
     */
    public static void injectImageLoader(PropTradeListWaitPayPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
