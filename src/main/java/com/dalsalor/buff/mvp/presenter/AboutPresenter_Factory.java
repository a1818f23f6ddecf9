/*
 * Implements Dagger's Factory for AboutPresenter over six providers that are stored once and read
 * on each get(); whether two presenters share a dependency depends only on what each provider
 * returns. The injections follow construction in a fixed order: error handler, application, image
 * loader, app manager. create is a static shorthand for the constructor.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VersionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AboutPresenter on each get(): model and view through the constructor, the other
 * four through {@link AboutPresenterInjector}.
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final Provider<VersionContract.Model> modelProvider;

    private final Provider<VersionContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Feeds the ImageLoader-typed httpHandler field through injectHttpHandler.
     */
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Feeds the AppManager-typed field named data through injectData.
     */
    private final Provider<AppManager> appManagerProvider;

    public AboutPresenter_Factory(Provider<VersionContract.Model> modelProvider,
            Provider<VersionContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AboutPresenter get() {
        // Construction comes first because the injections need an instance; a caller gets the
        // instance only after all four fields are assigned.
        AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
        AboutPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AboutPresenterInjector.injectApplication(instance, applicationProvider.get());
        AboutPresenterInjector.injectHttpHandler(instance, imageLoaderProvider.get());
        AboutPresenterInjector.injectData(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them; nothing is pulled until get().
     */
    public static AboutPresenter_Factory create(Provider<VersionContract.Model> modelProvider,
            Provider<VersionContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AboutPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
