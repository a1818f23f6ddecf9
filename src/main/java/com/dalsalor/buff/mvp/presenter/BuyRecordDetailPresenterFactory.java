/*
 * Builds BuyRecordDetailPresenter objects for Dagger from six Providers kept since construction.
 * newPresenter passes the BuyRecordDetailContract model and View2 to the presenter's constructor,
 * then fetches an RxErrorHandler, Application, ImageLoader and AppManager and assigns them through
 * BuyRecordDetailPresenterInjector. get and create lead into that same sequence, so repeated get
 * calls return distinct presenters, each injected the same way.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyRecordDetailPresenterFactory implements Factory<BuyRecordDetailPresenter> {
    private final Provider<BuyRecordDetailContract.Model> model;
    private final Provider<BuyRecordDetailContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Providers are stored as given; a null one is noticed only when newPresenter calls its get,
     * as a NullPointerException.
     */
    public BuyRecordDetailPresenterFactory(Provider<BuyRecordDetailContract.Model> model, Provider<BuyRecordDetailContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Returns a newly built presenter on every call, never a shared one.
     */
    @Override
    public BuyRecordDetailPresenter get() {
        return newPresenter();
    }

    public BuyRecordDetailPresenter newPresenter() {
        BuyRecordDetailPresenter result = new BuyRecordDetailPresenter(model.get(), repository.get());
        // These four fields are injected after construction, so the presenter's constructor cannot
        // depend on them; an exception from any provider stops the build and no presenter is
        // returned.
        BuyRecordDetailPresenterInjector.injectErrorHandler(result, errorHandler.get());
        BuyRecordDetailPresenterInjector.injectApplication(result, application.get());
        BuyRecordDetailPresenterInjector.injectHttpCache(result, httpCache.get());
        BuyRecordDetailPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers.
     */
    public static BuyRecordDetailPresenterFactory create(Provider<BuyRecordDetailContract.Model> model, Provider<BuyRecordDetailContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new BuyRecordDetailPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
