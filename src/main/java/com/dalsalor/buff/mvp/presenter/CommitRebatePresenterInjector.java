/*
 * Writes four fields of a CommitRebatePresenter by direct assignment. The factory calls the
 * error-handler method first, then application, httpHandler and data, but each method changes only
 * its own field, so that order does not affect the outcome.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitRebatePresenterInjector {
    public static void injectErrorHandler(CommitRebatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CommitRebatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectHttpHandler(CommitRebatePresenter instance, com.jess.arms.http.imageloader.ImageLoader httpHandler) {
        instance.httpHandler = httpHandler;
    }


    public static void injectData(CommitRebatePresenter instance, com.jess.arms.integration.AppManager data) {
        instance.data = data;
    }
}
