/*
 * Builds ClassifyListPresenter objects for Dagger, taking its model and View2 from
 * ClassifyTagListContract providers. newPresenter passes those two values to the presenter's
 * constructor, then fetches an RxErrorHandler, Application, ImageLoader and AppManager and writes
 * them in through ClassifyListPresenterInjector. get and create both reach that same path, so
 * every get call builds a separate presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyTagListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyListPresenterFactory implements Factory<ClassifyListPresenter> {
    private final Provider<ClassifyTagListContract.Model> model;
    private final Provider<ClassifyTagListContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Providers are stored unchecked; a null one fails with a NullPointerException only when
     * newPresenter calls its get.
     */
    public ClassifyListPresenterFactory(Provider<ClassifyTagListContract.Model> model, Provider<ClassifyTagListContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Creates a new presenter on each call instead of returning a cached one.
     */
    @Override
    public ClassifyListPresenter get() {
        return newPresenter();
    }

    public ClassifyListPresenter newPresenter() {
        ClassifyListPresenter result = new ClassifyListPresenter(model.get(), repository.get());
        // This injection follows construction, so the presenter's constructor cannot depend on
        // these four values; if any provider throws, the exception propagates and the partly set
        // presenter is dropped.
        ClassifyListPresenterInjector.injectErrorHandler(result, errorHandler.get());
        ClassifyListPresenterInjector.injectApplication(result, application.get());
        ClassifyListPresenterInjector.injectHttpCache(result, httpCache.get());
        ClassifyListPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static shortcut to the constructor, taking the same six providers.
     */
    public static ClassifyListPresenterFactory create(Provider<ClassifyTagListContract.Model> model, Provider<ClassifyTagListContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ClassifyListPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
