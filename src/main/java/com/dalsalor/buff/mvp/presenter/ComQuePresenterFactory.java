/*
 * Builds ComQuePresenter objects for Dagger from six stored Providers. newPresenter passes the
 * ComQueContract model and View2 to the presenter's constructor, then hands an RxErrorHandler,
 * Application, ImageLoader and AppManager to four ComQuePresenterInjector methods. get and create
 * lead into that path, so each get call yields a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ComQueContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComQuePresenterFactory implements Factory<ComQuePresenter> {
    private final Provider<ComQueContract.Model> model;
    private final Provider<ComQueContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores the providers without checking them; a null provider fails with a
     * NullPointerException only when newPresenter calls its get.
     */
    public ComQuePresenterFactory(Provider<ComQueContract.Model> model, Provider<ComQueContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Constructs a new presenter on every call; nothing is cached.
     */
    @Override
    public ComQuePresenter get() {
        return newPresenter();
    }

    public ComQuePresenter newPresenter() {
        ComQuePresenter result = new ComQuePresenter(model.get(), repository.get());
        // These calls run after construction, so the presenter's constructor cannot use these
        // values; an exception from any provider propagates and no presenter is returned.
        ComQuePresenterInjector.injectErrorHandler(result, errorHandler.get());
        ComQuePresenterInjector.injectApplication(result, application.get());
        // The ImageLoader from httpCache goes to injectHttpHandler and the AppManager goes to
        // injectData, in that order.
        ComQuePresenterInjector.injectHttpHandler(result, httpCache.get());
        ComQuePresenterInjector.injectData(result, appManager.get());
        return result;
    }

    public static ComQuePresenterFactory create(Provider<ComQueContract.Model> model, Provider<ComQueContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ComQuePresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
