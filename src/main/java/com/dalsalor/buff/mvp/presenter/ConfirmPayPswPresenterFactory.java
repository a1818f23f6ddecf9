/*
 * Produces ConfirmPayPswPresenter objects for a dagger component, using the SimpleRequestContract
 * model and View2 providers plus four shared dependencies. get() delegates to provideInstance(),
 * which constructs the presenter from model and view and then hands it to
 * ConfirmPayPswPresenterInjector for its remaining four fields. The factory keeps no instance
 * between calls, so each get() returns a fresh presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPayPswPresenterFactory implements Factory<ConfirmPayPswPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.SimpleRequestContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.SimpleRequestContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Holds the providers as given and resolves none of them here; an unusable provider only shows
     * up later, when provideInstance() calls it.
     */
    public ConfirmPayPswPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.SimpleRequestContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.SimpleRequestContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Satisfies the dagger Factory contract by building a new instance on every call.
     */
    @Override
    public ConfirmPayPswPresenter get() {
        return provideInstance();
    }

    /**
     * Model and view are resolved first because the constructor needs them, then each remaining
     * provider is asked once and its value injected. Until the last injector call returns, the
     * instance is partly filled.
     */
    public ConfirmPayPswPresenter provideInstance() {
        ConfirmPayPswPresenter instance = new ConfirmPayPswPresenter(modelProvider.get(), viewProvider.get());
    ConfirmPayPswPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmPayPswPresenterInjector.injectApplication(instance, applicationProvider.get());
    ConfirmPayPswPresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    ConfirmPayPswPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static ConfirmPayPswPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.SimpleRequestContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.SimpleRequestContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new ConfirmPayPswPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
