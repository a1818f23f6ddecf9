/*
 * Creates WelcomePresenter objects for a Dagger graph, using model and view types from
 * BlankContractC2. get() constructs the presenter from the first two providers and then passes an
 * error handler, an Application, an ImageLoader and an AppManager to WelcomePresenterInjector,
 * which assigns them in that order. create() forwards the same six providers to the constructor
 * and adds nothing else.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractC2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {

    /**
     * get() passes this value and the one from viewProvider straight to the WelcomePresenter
     * constructor, so their types must match its parameters.
     */
    private final Provider<BlankContractC2.Model> modelProvider;

    private final Provider<BlankContractC2.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Returns an ImageLoader, which get() passes to injectRepositoryManager under that name.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Calls none of the providers, so constructing the factory neither resolves nor validates any
     * dependency.
     */
    public WelcomePresenterFactory(Provider<BlankContractC2.Model> modelProvider,
        Provider<BlankContractC2.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WelcomePresenter get() {
        // Left-to-right evaluation means the model provider is asked before the view provider, and
        // the presenter exists before any field is injected, so its constructor cannot read the
        // four values set below.
        WelcomePresenter welcomePresenter =
            new WelcomePresenter(modelProvider.get(), viewProvider.get());
        // The four injections are independent field writes; only the order of provider calls
        // depends on their sequence.
        WelcomePresenterInjector.injectErrorHandler(welcomePresenter, errorHandlerProvider.get());
        WelcomePresenterInjector.injectApplication(welcomePresenter, applicationProvider.get());
        WelcomePresenterInjector.injectRepositoryManager(welcomePresenter,
            repositoryManagerProvider.get());
        WelcomePresenterInjector.injectAppManager(welcomePresenter, appManagerProvider.get());
        // Returns a presenter made with `new` on this call, so every call yields a separate
        // object.
        return welcomePresenter;
    }

    public static WelcomePresenterFactory create(Provider<BlankContractC2.Model> modelProvider,
        Provider<BlankContractC2.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WelcomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
            applicationProvider, repositoryManagerProvider, appManagerProvider);
    }
}
