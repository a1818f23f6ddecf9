/*
 * Builds ApplyArbitrationPresenter instances on demand. The ApplyArbitrationContract model and
 * view go into the constructor. Four shared framework services follow as field assignments through
 * ApplyArbitrationPresenterInjector. The factory holds only its providers and keeps no presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ApplyArbitrationContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyArbitrationPresenterFactory implements Factory<ApplyArbitrationPresenter> {
    /**
     * The model and view providers supply constructor arguments; the other four supply injected
     * fields.
     */
    private final Provider<ApplyArbitrationContract.Model> modelProvider;

    private final Provider<ApplyArbitrationContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are only saved; none is called, so creating the factory has no side effects on
     * the dependency graph.
     */
    public ApplyArbitrationPresenterFactory(Provider<ApplyArbitrationContract.Model> modelProvider,
                                            Provider<ApplyArbitrationContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * Factory contract method; delegates to createPresenter, so every call returns a new
     * presenter.
     */
    @Override
    public ApplyArbitrationPresenter get() {
        return createPresenter();
    }

    /**
     * Static way to build the factory, taking the same six providers in the same order as the
     * constructor.
     */
    public static ApplyArbitrationPresenterFactory create(Provider<ApplyArbitrationContract.Model> modelProvider, Provider<ApplyArbitrationContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ApplyArbitrationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public ApplyArbitrationPresenter createPresenter(){
        // Model is fetched before view; a provider that throws stops creation before any field is
        // set.
        ApplyArbitrationPresenter presenter = new ApplyArbitrationPresenter(
                modelProvider.get(),
                viewProvider.get());
        // The four services are set only after the constructor completes: error handler, then
        // application, image loader and app manager.
        ApplyArbitrationPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ApplyArbitrationPresenterInjector.injectApplication(presenter, applicationProvider.get());
        ApplyArbitrationPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ApplyArbitrationPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
