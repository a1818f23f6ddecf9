/*
 * Produces AccountSellRecordPresenter objects for dependency injection. Each request builds a new
 * presenter from the AccountSellRecordContract model and view, then sets four shared services
 * through AccountSellRecordPresenterInjector. Nothing is cached, so two calls give two presenters
 * even if the providers return the same model or view.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSellRecordPresenterFactory implements Factory<AccountSellRecordPresenter> {
    /**
     * Model and view providers are used for constructor arguments; the other four are used for
     * field injection.
     */
    private final Provider<AccountSellRecordContract.Model> modelProvider;

    private final Provider<AccountSellRecordContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor keeps references to the providers and does no lookups. Null providers are
     * accepted here and only fail once a presenter is requested.
     */
    public AccountSellRecordPresenterFactory(Provider<AccountSellRecordContract.Model> modelProvider,
                                             Provider<AccountSellRecordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * The Factory method; it forwards to createPresenter and adds nothing.
     */
    @Override
    public AccountSellRecordPresenter get() {
        return createPresenter();
    }

    /**
     * Static creation helper mirroring the constructor's parameters.
     */
    public static AccountSellRecordPresenterFactory create(Provider<AccountSellRecordContract.Model> modelProvider, Provider<AccountSellRecordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountSellRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public AccountSellRecordPresenter createPresenter(){
        // Model is obtained before view, following the Java argument evaluation order.
        AccountSellRecordPresenter presenter = new AccountSellRecordPresenter(
                modelProvider.get(),
                viewProvider.get());
        // These assignments happen after construction, so anything the constructor does cannot see
        // them set by this factory. Error handler, application, image loader and app manager are
        // applied in that order.
        AccountSellRecordPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        AccountSellRecordPresenterInjector.injectApplication(presenter, applicationProvider.get());
        AccountSellRecordPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AccountSellRecordPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
