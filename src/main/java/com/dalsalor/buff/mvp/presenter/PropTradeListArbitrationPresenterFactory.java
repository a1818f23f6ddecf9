/*
 * Produces PropTradeListArbitrationPresenter instances for Dagger, wired to the
 * ArbitrationListContract model and View2 view. get() calls the constructor with those two, then
 * hands the new object to PropTradeListArbitrationPresenterInjector to set the error handler,
 * Application, ImageLoader and AppManager fields. The injected fields are null while the
 * presenter's constructor runs, because they are assigned afterwards. No result is kept, so
 * repeated requests give distinct presenters.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ArbitrationListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListArbitrationPresenterFactory implements Factory<PropTradeListArbitrationPresenter> {
    /**
     * Six providers, each read once per presenter in createPresenter; the model and view providers
     * feed the constructor and the rest feed field injection.
     */
    private final Provider<ArbitrationListContract.Model> modelProvider;
    private final Provider<ArbitrationListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader provider, whatever its name suggests; imageLoaderProvider holds the
     * AppManager provider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Keeps the providers as given; none is invoked here, so resolution is deferred to get().
     */
    public PropTradeListArbitrationPresenterFactory(Provider<ArbitrationListContract.Model> model, Provider<ArbitrationListContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListArbitrationPresenter get() {
        // Every call goes through createPresenter and builds a new object.
        return createPresenter();
    }

    /**
     * Constructs first, then injects the four fields in a fixed order. A provider that throws
     * stops the sequence, and the partly set presenter is not returned.
     */
    public PropTradeListArbitrationPresenter createPresenter() {
        PropTradeListArbitrationPresenter propTradeListArbitrationPresenter = new PropTradeListArbitrationPresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListArbitrationPresenterInjector.injectErrorHandler(propTradeListArbitrationPresenter, this.errorHandlerProvider.get());
        PropTradeListArbitrationPresenterInjector.injectApplication(propTradeListArbitrationPresenter, this.applicationProvider.get());
        PropTradeListArbitrationPresenterInjector.injectRepositoryManager(propTradeListArbitrationPresenter, this.repositoryManagerProvider.get());
        PropTradeListArbitrationPresenterInjector.injectImageLoader(propTradeListArbitrationPresenter, this.imageLoaderProvider.get());
        return propTradeListArbitrationPresenter;
    }

    /**
     * Static shorthand for the constructor, taking the same six providers in the same order.
     */
    public static PropTradeListArbitrationPresenterFactory create(Provider<ArbitrationListContract.Model> model, Provider<ArbitrationListContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListArbitrationPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
