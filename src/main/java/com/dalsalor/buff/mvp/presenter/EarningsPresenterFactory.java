/*
 * Produces EarningsPresenter objects for a dagger component from BaseDataContract model and View
 * providers and four shared dependencies. get() delegates to provideInstance(), which constructs
 * the presenter and then fills four fields through EarningsPresenterInjector. The factory stores
 * no presenter, so repeated get() calls produce separate objects.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarningsPresenterFactory implements Factory<EarningsPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.BaseDataContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.BaseDataContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Stores the providers only; they are resolved later, one call each per presenter built.
     */
    public EarningsPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.BaseDataContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.BaseDataContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Dagger Factory entry point that creates a new presenter on every call.
     */
    @Override
    public EarningsPresenter get() {
        return provideInstance();
    }

    /**
     * Model and view go into the constructor; the other four values are injected afterwards, in
     * the order error handler, application, httpHandler, data. The EarningsPresenter constructor
     * therefore cannot use any of those four.
     */
    public EarningsPresenter provideInstance() {
        EarningsPresenter instance = new EarningsPresenter(modelProvider.get(), viewProvider.get());
    EarningsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EarningsPresenterInjector.injectApplication(instance, applicationProvider.get());
    EarningsPresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    EarningsPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Gives the same result as invoking the constructor directly with these six providers.
   */
  public static EarningsPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.BaseDataContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.BaseDataContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new EarningsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
