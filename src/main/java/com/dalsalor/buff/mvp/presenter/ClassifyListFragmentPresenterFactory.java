/*
 * Builds ClassifyListFragmentPresenter objects for Dagger, drawing the model and View2 from
 * ClassifyXjhuiListFragmentContract2 providers. newPresenter passes those two values to the
 * constructor first, then fetches an RxErrorHandler, Application, ImageLoader and AppManager and
 * writes them into the new presenter through ClassifyListFragmentPresenterInjector. get and create
 * lead into that single sequence, so each get call returns a distinct presenter with all four
 * injected fields set.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract2;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyListFragmentPresenterFactory implements Factory<ClassifyListFragmentPresenter> {
    private final Provider<ClassifyXjhuiListFragmentContract2.Model> model;
    private final Provider<ClassifyXjhuiListFragmentContract2.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores each provider as given without checking it; a null provider causes a
     * NullPointerException only when newPresenter calls its get.
     */
    public ClassifyListFragmentPresenterFactory(Provider<ClassifyXjhuiListFragmentContract2.Model> model, Provider<ClassifyXjhuiListFragmentContract2.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * No instance is reused: each call constructs and injects a new presenter.
     */
    @Override
    public ClassifyListFragmentPresenter get() {
        return newPresenter();
    }

    public ClassifyListFragmentPresenter newPresenter() {
        ClassifyListFragmentPresenter result = new ClassifyListFragmentPresenter(model.get(), repository.get());
        // The four setters run after the constructor returns, so the presenter's constructor
        // cannot use these values; if a provider throws partway through, the exception propagates
        // and the partly injected presenter is never returned.
        ClassifyListFragmentPresenterInjector.injectErrorHandler(result, errorHandler.get());
        ClassifyListFragmentPresenterInjector.injectApplication(result, application.get());
        ClassifyListFragmentPresenterInjector.injectHttpCache(result, httpCache.get());
        ClassifyListFragmentPresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static equivalent of the constructor; none of the providers is called until get.
     */
    public static ClassifyListFragmentPresenterFactory create(Provider<ClassifyXjhuiListFragmentContract2.Model> model, Provider<ClassifyXjhuiListFragmentContract2.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ClassifyListFragmentPresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
