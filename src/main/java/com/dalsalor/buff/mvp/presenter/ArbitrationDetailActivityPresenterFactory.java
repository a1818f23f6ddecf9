/*
 * Creates an ArbitrationDetailActivityPresenter for each request. The ArbitrationDetailContract
 * model and view are passed to the constructor, and four framework services are then set through
 * ArbitrationDetailActivityPresenterInjector. Because the providers are stored once, all
 * presenters from one factory draw on the same sources, while each presenter object is new.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ArbitrationDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArbitrationDetailActivityPresenterFactory implements Factory<ArbitrationDetailActivityPresenter> {
    /**
     * Two providers serve the constructor and four serve later field injection.
     */
    private final Provider<ArbitrationDetailContract.Model> modelProvider;

    private final Provider<ArbitrationDetailContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor only keeps the six providers. No provider is called until a presenter is
     * built, so a broken binding appears at that point rather than here.
     */
    public ArbitrationDetailActivityPresenterFactory(Provider<ArbitrationDetailContract.Model> modelProvider,
                                                     Provider<ArbitrationDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * Implements Factory by forwarding to createPresenter.
     */
    @Override
    public ArbitrationDetailActivityPresenter get() {
        return createPresenter();
    }

    /**
     * Static helper equivalent to the constructor, with the argument order model, view, error
     * handler, application, image loader, app manager.
     */
    public static ArbitrationDetailActivityPresenterFactory create(Provider<ArbitrationDetailContract.Model> modelProvider, Provider<ArbitrationDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ArbitrationDetailActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public ArbitrationDetailActivityPresenter createPresenter(){
        // A new presenter is allocated on every call; this factory never caches or returns an
        // earlier one.
        ArbitrationDetailActivityPresenter presenter = new ArbitrationDetailActivityPresenter(
                modelProvider.get(),
                viewProvider.get());
        // Fields are filled after construction in a fixed order. During the constructor body these
        // four services are not yet assigned by this factory, and null values from providers pass
        // through unchanged.
        ArbitrationDetailActivityPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ArbitrationDetailActivityPresenterInjector.injectApplication(presenter, applicationProvider.get());
        ArbitrationDetailActivityPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ArbitrationDetailActivityPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
