/*
 * Builds BankListPresenter objects for Dagger from six Providers held since construction.
 * newPresenter passes the model and View2 values to the presenter's constructor, then fetches an
 * RxErrorHandler, Application, ImageLoader and AppManager and writes them in through
 * BankListPresenterInjector. get and create lead into the same path, so each get call yields a
 * fresh presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BindBankListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankListPresenterFactory implements Factory<BankListPresenter> {
    private final Provider<BindBankListContract.Model> model;
    private final Provider<BindBankListContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores the providers without checking them; a null provider fails with a
     * NullPointerException only when newPresenter calls its get.
     */
    public BankListPresenterFactory(Provider<BindBankListContract.Model> model, Provider<BindBankListContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Nothing is cached here: every call goes through newPresenter and constructs a new presenter.
     */
    @Override
    public BankListPresenter get() {
        return newPresenter();
    }

    public BankListPresenter newPresenter() {
        BankListPresenter result = new BankListPresenter(model.get(), repository.get());
        // These four values are set only after the constructor returns, so the presenter's
        // constructor cannot rely on them; if any provider throws, the partly filled presenter is
        // dropped and the exception propagates.
        BankListPresenterInjector.injectErrorHandler(result, errorHandler.get());
        BankListPresenterInjector.injectApplication(result, application.get());
        BankListPresenterInjector.injectHttpCache(result, httpCache.get());
        BankListPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static route to the constructor; no other setup happens.
     */
    public static BankListPresenterFactory create(Provider<BindBankListContract.Model> model, Provider<BindBankListContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new BankListPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
