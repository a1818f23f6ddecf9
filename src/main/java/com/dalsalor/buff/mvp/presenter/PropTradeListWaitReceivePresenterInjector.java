/*
 * Static setters that assign collaborators directly into PropTradeListWaitReceivePresenter fields,
 * as PropTradeListWaitReceivePresenterFactory uses them after construction. Arguments go in
 * unchecked, null included.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListWaitReceivePresenterInjector {
    public static void injectErrorHandler(PropTradeListWaitReceivePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListWaitReceivePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Places the ImageLoader argument in the repositoryManager field.
     */
    public static void injectRepositoryManager(PropTradeListWaitReceivePresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * Places the AppManager argument in the imageLoader field.
     */
    public static void injectImageLoader(PropTradeListWaitReceivePresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
