/*
 * Supplies a new ActiveListPresenter whenever asked. It constructs the presenter from an
 * ActiveListContract model and view, then hands four shared services to
 * ActiveListPresenterInjector to set as fields. The providers never change after the factory is
 * built.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ActiveListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActiveListPresenterFactory implements Factory<ActiveListPresenter> {
    /**
     * The first two feed the presenter constructor; the remaining four feed post-construction
     * field assignment.
     */
    private final Provider<ActiveListContract.Model> modelProvider;

    private final Provider<ActiveListContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored but not invoked here, so dependency lookup is deferred until get is
     * called.
     */
    public ActiveListPresenterFactory(Provider<ActiveListContract.Model> modelProvider,
                                      Provider<ActiveListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * Each call builds a separate presenter through createPresenter.
     */
    @Override
    public ActiveListPresenter get() {
        return createPresenter();
    }

    /**
     * Static equivalent of the constructor, with parameters in the same order.
     */
    public static ActiveListPresenterFactory create(Provider<ActiveListContract.Model> modelProvider, Provider<ActiveListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ActiveListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public ActiveListPresenter createPresenter(){
        // Every call allocates a new presenter; no instance is kept or reused by this factory.
        ActiveListPresenter presenter = new ActiveListPresenter(
                modelProvider.get(),
                viewProvider.get());
        // Field injection follows construction in this order: error handler, application, image
        // loader, app manager. The constructor cannot count on these being set by this factory.
        ActiveListPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ActiveListPresenterInjector.injectApplication(presenter, applicationProvider.get());
        ActiveListPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ActiveListPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
