/*
 * Builds PropTradeListAllPresenter objects for Dagger from six providers. Each request constructs
 * a presenter from the model and view providers, then fills four more fields through
 * PropTradeListAllPresenterInjector. Those fields are written only after the constructor returns,
 * so code in the presenter's constructor sees them unset. Nothing is cached here, so each get()
 * yields a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropTradeListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListAllPresenterFactory implements Factory<PropTradeListAllPresenter> {
    /**
     * Holds one provider per dependency; createPresenter asks each of them once for every
     * presenter it builds.
     */
    private final Provider<PropTradeListContract.Model> modelProvider;
    private final Provider<PropTradeListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Despite its name, this field holds the ImageLoader provider; the AppManager provider sits in
     * imageLoaderProvider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Only stores the providers without calling them, so no dependency is resolved until get()
     * runs.
     */
    public PropTradeListAllPresenterFactory(Provider<PropTradeListContract.Model> model, Provider<PropTradeListContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListAllPresenter get() {
        // Delegates to createPresenter, so every call builds a fresh object.
        return createPresenter();
    }

    /**
     * Model and view go into the constructor, then the error handler, Application, ImageLoader and
     * AppManager are injected in that order. If any provider throws, the half-filled presenter is
     * never returned.
     */
    public PropTradeListAllPresenter createPresenter() {
        PropTradeListAllPresenter propTradeListAllPresenter = new PropTradeListAllPresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListAllPresenterInjector.injectErrorHandler(propTradeListAllPresenter, this.errorHandlerProvider.get());
        PropTradeListAllPresenterInjector.injectApplication(propTradeListAllPresenter, this.applicationProvider.get());
        PropTradeListAllPresenterInjector.injectRepositoryManager(propTradeListAllPresenter, this.repositoryManagerProvider.get());
        PropTradeListAllPresenterInjector.injectImageLoader(propTradeListAllPresenter, this.imageLoaderProvider.get());
        return propTradeListAllPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PropTradeListAllPresenterFactory create(Provider<PropTradeListContract.Model> model, Provider<PropTradeListContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListAllPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
