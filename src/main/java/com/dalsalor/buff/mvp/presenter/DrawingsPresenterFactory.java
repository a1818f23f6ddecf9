/*
 * Creates DrawingsPresenter objects for a dagger component from UserInfoContract3 model and View2
 * providers plus four shared dependencies. get() hands off to provideInstance(), which calls the
 * two-argument constructor and then sets four further fields through DrawingsPresenterInjector.
 * Since nothing is stored between calls, every get() yields a separate presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawingsPresenterFactory implements Factory<DrawingsPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.UserInfoContract3.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.UserInfoContract3.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Saves the providers without invoking them; resolution happens only in provideInstance().
     */
    public DrawingsPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.UserInfoContract3.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.UserInfoContract3.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Part of the dagger Factory contract; it never returns a previously built presenter.
     */
    @Override
    public DrawingsPresenter get() {
        return provideInstance();
    }

    /**
     * Resolves model and view for the constructor, then pulls one value from each remaining
     * provider and injects it. Those four fields are therefore empty during the DrawingsPresenter
     * constructor.
     */
    public DrawingsPresenter provideInstance() {
        DrawingsPresenter instance = new DrawingsPresenter(modelProvider.get(), viewProvider.get());
    DrawingsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrawingsPresenterInjector.injectApplication(instance, applicationProvider.get());
    DrawingsPresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    DrawingsPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Builds the factory exactly as the constructor would, from the same six providers.
   */
  public static DrawingsPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.UserInfoContract3.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.UserInfoContract3.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new DrawingsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
