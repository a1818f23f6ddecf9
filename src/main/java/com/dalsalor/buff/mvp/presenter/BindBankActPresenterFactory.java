/*
 * Builds BindBankActPresenter objects for Dagger from six stored Providers. newPresenter takes a
 * BindBankContract.Model and View2 for the constructor, then fetches an RxErrorHandler,
 * Application, ImageLoader and AppManager and assigns them through BindBankActPresenterInjector.
 * get delegates to newPresenter and create to the constructor, so each get call returns a
 * separate, fully injected presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BindBankContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankActPresenterFactory implements Factory<BindBankActPresenter> {
    private final Provider<BindBankContract.Model> model;
    private final Provider<BindBankContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * The providers are kept unchecked; a null one surfaces as a NullPointerException only when
     * newPresenter calls its get.
     */
    public BindBankActPresenterFactory(Provider<BindBankContract.Model> model, Provider<BindBankContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Builds a new presenter on each call; no instance is reused.
     */
    @Override
    public BindBankActPresenter get() {
        return newPresenter();
    }

    public BindBankActPresenter newPresenter() {
        BindBankActPresenter result = new BindBankActPresenter(model.get(), repository.get());
        // Field injection follows construction, so these four fields are not yet set while the
        // presenter's constructor runs; an exception from any provider here leaves no presenter
        // returned.
        BindBankActPresenterInjector.injectErrorHandler(result, errorHandler.get());
        BindBankActPresenterInjector.injectApplication(result, application.get());
        BindBankActPresenterInjector.injectHttpCache(result, httpCache.get());
        BindBankActPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static equivalent of calling the constructor with the same six providers.
     */
    public static BindBankActPresenterFactory create(Provider<BindBankContract.Model> model, Provider<BindBankContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new BindBankActPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
