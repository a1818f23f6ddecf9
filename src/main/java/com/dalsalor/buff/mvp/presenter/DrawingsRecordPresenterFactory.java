/*
 * Makes DrawingsRecordPresenter objects for a dagger component. Unlike the View2-based factories,
 * it takes the DrawingsRecordContract View type, alongside the model provider and four shared
 * dependencies. get() runs provideInstance(), which constructs the presenter from model and view
 * and then fills four more fields via DrawingsRecordPresenterInjector. No instance is cached, so
 * each get() gives a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawingsRecordPresenterFactory implements Factory<DrawingsRecordPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.DrawingsRecordContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.DrawingsRecordContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Keeps the six providers as passed; none is called here, so construction of the factory
     * cannot fail on a provider.
     */
    public DrawingsRecordPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.DrawingsRecordContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.DrawingsRecordContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Never reuses a presenter; each call goes through provideInstance() and creates a new one.
     */
    @Override
    public DrawingsRecordPresenter get() {
        return provideInstance();
    }

    /**
     * Every provider is consulted once per call. Because the four injections follow construction,
     * the DrawingsRecordPresenter constructor runs before errorHandler, application, httpHandler
     * and data are assigned.
     */
    public DrawingsRecordPresenter provideInstance() {
        DrawingsRecordPresenter instance = new DrawingsRecordPresenter(modelProvider.get(), viewProvider.get());
    DrawingsRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrawingsRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    DrawingsRecordPresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    DrawingsRecordPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with identical parameters.
   */
  public static DrawingsRecordPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.DrawingsRecordContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.DrawingsRecordContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new DrawingsRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
