/*
 * Static setters that write each collaborator directly into a PublicAccountBindActPresenter field,
 * as PublicAccountBindActPresenterFactory does after construction. No value is checked, so null is
 * stored as given.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicAccountBindActPresenterInjector {
    public static void injectErrorHandler(PublicAccountBindActPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PublicAccountBindActPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument is assigned to repositoryManager.
     */
    public static void injectRepositoryManager(PublicAccountBindActPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * The AppManager argument is assigned to imageLoader.
     */
    public static void injectImageLoader(PublicAccountBindActPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
