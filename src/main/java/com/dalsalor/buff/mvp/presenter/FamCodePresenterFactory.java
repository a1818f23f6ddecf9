/*
 * Builds FamCodePresenter objects for a dagger component from UserInfoContract model and View
 * providers plus four shared dependencies. get() calls provideInstance(), which constructs the
 * presenter from model and view and then completes it through FamCodePresenterInjector. No state
 * besides the providers is kept, so each get() returns a newly made presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamCodePresenterFactory implements Factory<FamCodePresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.UserInfoContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.UserInfoContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Only records the six providers; no dependency is resolved at this point.
     */
    public FamCodePresenterFactory(Provider<com.dalsalor.buff.mvp.contract.UserInfoContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.UserInfoContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Implements the dagger Factory method and always creates a new instance rather than reusing
     * one.
     */
    @Override
    public FamCodePresenter get() {
        return provideInstance();
    }

    /**
     * Asks each provider once per presenter. Injection follows construction, so the
     * FamCodePresenter constructor sees none of the error handler, application, ImageLoader or
     * AppManager supplied here.
     */
    public FamCodePresenter provideInstance() {
        FamCodePresenter instance = new FamCodePresenter(modelProvider.get(), viewProvider.get());
        FamCodePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FamCodePresenterInjector.injectApplication(instance, applicationProvider.get());
        FamCodePresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
        FamCodePresenterInjector.injectData(instance, dataProvider.get());
        return instance;
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static FamCodePresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.UserInfoContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.UserInfoContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        return new FamCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
    }


}
