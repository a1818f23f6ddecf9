/*
 * Makes a new WithdrawResultPresenter each time one is asked for. The constructor receives a model
 * and view typed by BlankContractE, and WithdrawResultPresenterInjector then sets four shared
 * services on the result. Only the providers are kept between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractE;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawResultPresenterFactory implements Factory<WithdrawResultPresenter> {
    /**
     * The model and view providers use BlankContractE types, unlike the other four, which are
     * framework services.
     */
    private final Provider<BlankContractE.Model> modelProvider;

    private final Provider<BlankContractE.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores all six providers and calls none. A failing or null provider surfaces only when a
     * presenter is built.
     */
    public WithdrawResultPresenterFactory(Provider<BlankContractE.Model> modelProvider,
                                          Provider<BlankContractE.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * Factory method that hands off to createPresenter.
     */
    @Override
    public WithdrawResultPresenter get() {
        return createPresenter();
    }

    /**
     * Static form of the constructor; parameter order matches it exactly.
     */
    public static WithdrawResultPresenterFactory create(Provider<BlankContractE.Model> modelProvider, Provider<BlankContractE.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WithdrawResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public WithdrawResultPresenter createPresenter(){
        // Every call constructs a distinct presenter object, with the model fetched before the
        // view.
        WithdrawResultPresenter presenter = new WithdrawResultPresenter(
                modelProvider.get(),
                viewProvider.get());
        // The four services are set after the constructor finishes: error handler, application,
        // image loader, app manager. The presenter's constructor cannot rely on them being set by
        // this factory.
        WithdrawResultPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        WithdrawResultPresenterInjector.injectApplication(presenter, applicationProvider.get());
        WithdrawResultPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        WithdrawResultPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
