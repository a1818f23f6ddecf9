/*
 * Static setters that each write one collaborator straight into a field of an existing
 * AccountBuyRecourdPresenter. No check is made, so a null argument is stored as given.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBuyRecourdPresenterInjector {
    /**
     * The fields are assigned directly, so they must be visible from this package.
     */
    public static void injectErrorHandler(AccountBuyRecourdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountBuyRecourdPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument is stored in the presenter's imageLoader field.
     */
    public static void injectRepositoryManager(AccountBuyRecourdPresenter instance, ImageLoader repositoryManager) {
        instance.imageLoader = repositoryManager;
    }

    /**
     * The AppManager argument is stored in the presenter's appManager field.
     */
    public static void injectImageLoader(AccountBuyRecourdPresenter instance, AppManager imageLoader) {
        instance.appManager = imageLoader;
    }
}
