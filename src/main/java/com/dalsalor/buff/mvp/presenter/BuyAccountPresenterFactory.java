/*
 * Builds BuyAccountPresenter objects for Dagger, taking its model and View2 from
 * TransactionDetailsContract providers. newPresenter hands those two values to the presenter's
 * constructor, then fetches an RxErrorHandler, Application, ImageLoader and AppManager and writes
 * them in through BuyAccountPresenterInjector. get and create share that single path, so each get
 * call produces a new, fully injected presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyAccountPresenterFactory implements Factory<BuyAccountPresenter> {
    private final Provider<TransactionDetailsContract.Model> model;
    private final Provider<TransactionDetailsContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores all six providers without a null check; a missing provider shows up as a
     * NullPointerException only when newPresenter calls its get.
     */
    public BuyAccountPresenterFactory(Provider<TransactionDetailsContract.Model> model, Provider<TransactionDetailsContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Each call builds a new presenter through newPresenter; nothing is cached.
     */
    @Override
    public BuyAccountPresenter get() {
        return newPresenter();
    }

    public BuyAccountPresenter newPresenter() {
        BuyAccountPresenter result = new BuyAccountPresenter(model.get(), repository.get());
        // These four injections happen after the constructor has returned, so the constructor
        // cannot use these values; if one provider throws, the exception propagates and the partly
        // injected presenter is discarded.
        BuyAccountPresenterInjector.injectErrorHandler(result, errorHandler.get());
        BuyAccountPresenterInjector.injectApplication(result, application.get());
        BuyAccountPresenterInjector.injectHttpCache(result, httpCache.get());
        BuyAccountPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static shortcut to the constructor, taking the same six providers.
     */
    public static BuyAccountPresenterFactory create(Provider<TransactionDetailsContract.Model> model, Provider<TransactionDetailsContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new BuyAccountPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
