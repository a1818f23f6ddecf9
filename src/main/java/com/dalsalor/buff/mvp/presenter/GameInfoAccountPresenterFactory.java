/*
 * Supplies GameInfoAccountPresenter objects for a dagger component from AccountTransactionContract
 * model and View2 providers and four shared dependencies. get() passes through to
 * provideInstance(), which constructs the presenter and then assigns four more fields via
 * GameInfoAccountPresenterInjector. Nothing is cached, so every request yields a separate
 * presenter; whether the injected parts are shared depends on what the providers return.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoAccountPresenterFactory implements Factory<GameInfoAccountPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.AccountTransactionContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.AccountTransactionContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> dataProvider;

    /**
     * Takes the six providers and stores them without calling any, deferring all resolution to
     * provideInstance().
     */
    public GameInfoAccountPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.AccountTransactionContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.AccountTransactionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.httpHandlerProvider = httpHandlerProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Meets the dagger Factory contract; each call builds a new presenter through
     * provideInstance().
     */
    @Override
    public GameInfoAccountPresenter get() {
        return provideInstance();
    }

    /**
     * Model and view are obtained first for the constructor; then error handler, application,
     * httpHandler and data are each fetched once and injected in that order. Until these calls
     * finish, the presenter is only partly set up, and its constructor cannot rely on them.
     */
    public GameInfoAccountPresenter provideInstance() {
        GameInfoAccountPresenter instance = new GameInfoAccountPresenter(modelProvider.get(), viewProvider.get());
    GameInfoAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GameInfoAccountPresenterInjector.injectApplication(instance, applicationProvider.get());
    GameInfoAccountPresenterInjector.injectHttpHandler(instance, httpHandlerProvider.get());
    GameInfoAccountPresenterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  /**
   * Static shortcut producing the same factory the constructor would.
   */
  public static GameInfoAccountPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.AccountTransactionContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.AccountTransactionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> dataProvider) {
    return new GameInfoAccountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, dataProvider);
  }


}
