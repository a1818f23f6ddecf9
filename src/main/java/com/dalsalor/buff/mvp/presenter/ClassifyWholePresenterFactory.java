/*
 * Builds ClassifyWholePresenter objects for Dagger, drawing the model and View2 from
 * ClassifyTagListFragmentContract providers. newPresenter passes those two values to the
 * presenter's constructor, then fetches an RxErrorHandler, Application, ImageLoader and AppManager
 * and assigns them through ClassifyWholePresenterInjector. get and create lead into that same
 * path, so repeated get calls return distinct presenters, each injected in the same order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyTagListFragmentContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyWholePresenterFactory implements Factory<ClassifyWholePresenter> {
    private final Provider<ClassifyTagListFragmentContract.Model> model;
    private final Provider<ClassifyTagListFragmentContract.View2> repository;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores the six providers without null checks; a null provider shows up as a
     * NullPointerException only when newPresenter calls its get.
     */
    public ClassifyWholePresenterFactory(Provider<ClassifyTagListFragmentContract.Model> model, Provider<ClassifyTagListFragmentContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.appManager = appManager;
    }

    /**
     * Returns a newly built presenter each time; nothing is shared between calls.
     */
    @Override
    public ClassifyWholePresenter get() {
        return newPresenter();
    }

    public ClassifyWholePresenter newPresenter() {
        ClassifyWholePresenter result = new ClassifyWholePresenter(model.get(), repository.get());
        // These four fields are set only after the constructor returns, so the presenter's
        // constructor cannot rely on them; if one provider throws, no presenter is returned and
        // the exception propagates.
        ClassifyWholePresenterInjector.injectErrorHandler(result, errorHandler.get());
        ClassifyWholePresenterInjector.injectApplication(result, application.get());
        ClassifyWholePresenterInjector.injectHttpCache(result, httpCache.get());
        ClassifyWholePresenterInjector.injectAppManager(result, appManager.get());
        return result;
    }

    /**
     * Static equivalent of the constructor; the providers are stored, not called.
     */
    public static ClassifyWholePresenterFactory create(Provider<ClassifyTagListFragmentContract.Model> model, Provider<ClassifyTagListFragmentContract.View2> repository, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpCache, Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ClassifyWholePresenterFactory(model, repository, errorHandler, application, httpCache, appManager);
    }
}
