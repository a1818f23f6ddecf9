/*
 * Static setters that copy each collaborator straight into a field of a
 * PropTradeListArbitrationPresenter, such as one made by PropTradeListArbitrationPresenterFactory.
 * No argument is checked, so null passes through unchanged.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListArbitrationPresenterInjector {
    public static void injectErrorHandler(PropTradeListArbitrationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PropTradeListArbitrationPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader argument in the repositoryManager field.
     */
    public static void injectRepositoryManager(PropTradeListArbitrationPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * Stores the AppManager argument in the imageLoader field.
     */
    public static void injectImageLoader(PropTradeListArbitrationPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
