/*
 * Supplies PropTradeListWaitDeliveryPresenter instances to Dagger, built on a PropJudgerContract
 * model and View2 view. Each request constructs the presenter from those two, then uses
 * PropTradeListWaitDeliveryPresenterInjector to assign the error handler, Application, ImageLoader
 * and AppManager. Those four fields are set only after the constructor finishes, so they are null
 * inside it. Nothing is retained between calls, so each get() returns a separate presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropJudgerContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListWaitDeliveryPresenterFactory implements Factory<PropTradeListWaitDeliveryPresenter> {
    /**
     * Providers are each consulted once per presenter: model and view for the constructor, the
     * remaining four for field injection.
     */
    private final Provider<PropJudgerContract.Model> modelProvider;
    private final Provider<PropJudgerContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * This holds the ImageLoader provider, not what its name says; imageLoaderProvider holds the
     * AppManager provider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Saves the providers without resolving them, so failures in a provider appear only when get()
     * is called.
     */
    public PropTradeListWaitDeliveryPresenterFactory(Provider<PropJudgerContract.Model> model, Provider<PropJudgerContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListWaitDeliveryPresenter get() {
        // Forwards to createPresenter, so every call builds a new presenter.
        return createPresenter();
    }

    /**
     * Builds, then injects in this order: error handler, Application, ImageLoader, AppManager. If
     * a provider throws midway, the partly wired presenter is discarded because it is never
     * returned.
     */
    public PropTradeListWaitDeliveryPresenter createPresenter() {
        PropTradeListWaitDeliveryPresenter propTradeListWaitDeliveryPresenter = new PropTradeListWaitDeliveryPresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListWaitDeliveryPresenterInjector.injectErrorHandler(propTradeListWaitDeliveryPresenter, this.errorHandlerProvider.get());
        PropTradeListWaitDeliveryPresenterInjector.injectApplication(propTradeListWaitDeliveryPresenter, this.applicationProvider.get());
        PropTradeListWaitDeliveryPresenterInjector.injectRepositoryManager(propTradeListWaitDeliveryPresenter, this.repositoryManagerProvider.get());
        PropTradeListWaitDeliveryPresenterInjector.injectImageLoader(propTradeListWaitDeliveryPresenter, this.imageLoaderProvider.get());
        return propTradeListWaitDeliveryPresenter;
    }

    /**
     * Static factory method matching the constructor's parameters and order.
     */
    public static PropTradeListWaitDeliveryPresenterFactory create(Provider<PropJudgerContract.Model> model, Provider<PropJudgerContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListWaitDeliveryPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
