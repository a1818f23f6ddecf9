/*
 * Supplies DTPresenter objects for a dagger component from EmptyContract model and View2 providers
 * and four shared dependencies. get() calls provideInstance(), which constructs the presenter with
 * model and view, then sets its other fields through DTPresenterInjector. No instance is retained,
 * so each get() returns a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DTPresenterFactory implements Factory<DTPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.EmptyContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.EmptyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Only stores the six providers; none is called until a presenter is requested.
     */
    public DTPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.EmptyContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.EmptyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Always delegates to provideInstance(), so every get() call creates a new presenter.
     */
    @Override
    public DTPresenter get() {
        return provideInstance();
    }

    /**
     * Each provider is read once per call. The injected fields remain unset while the DTPresenter
     * constructor runs, because they are assigned afterwards in the order error handler,
     * application, httpHandler, data.
     */
    public DTPresenter provideInstance() {
        DTPresenter instance = new DTPresenter(modelProvider.get(), viewProvider.get());
    DTPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DTPresenterInjector.injectApplication(instance, applicationProvider.get());
    DTPresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    DTPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers.
   */
  public static DTPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.EmptyContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.EmptyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new DTPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
