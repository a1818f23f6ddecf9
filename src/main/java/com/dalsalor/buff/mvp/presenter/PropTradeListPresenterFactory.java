/*
 * Creates PropTradeListPresenter objects for Dagger from a PropRedNumContract model and View2
 * view. Those two go into the constructor; PropTradeListPresenterInjector then sets the error
 * handler, Application, ImageLoader and AppManager fields. Since injection happens after
 * construction, the constructor cannot rely on those fields. Nothing is cached, so each get()
 * returns a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropRedNumContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListPresenterFactory implements Factory<PropTradeListPresenter> {
    /**
     * Each provider is read once per build: two for the constructor and four for injection.
     */
    private final Provider<PropRedNumContract.Model> modelProvider;
    private final Provider<PropRedNumContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * This is the ImageLoader provider despite its name; the AppManager provider is
     * imageLoaderProvider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Only saves the providers; none is called yet.
     */
    public PropTradeListPresenterFactory(Provider<PropRedNumContract.Model> model, Provider<PropRedNumContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListPresenter get() {
        // Each call builds a fresh presenter through createPresenter.
        return createPresenter();
    }

    /**
     * Constructor arguments are resolved first, then the four injected values in a fixed order. A
     * throwing provider aborts the build and nothing is returned.
     */
    public PropTradeListPresenter createPresenter() {
        PropTradeListPresenter propTradeListPresenter = new PropTradeListPresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListPresenterInjector.injectErrorHandler(propTradeListPresenter, this.errorHandlerProvider.get());
        PropTradeListPresenterInjector.injectApplication(propTradeListPresenter, this.applicationProvider.get());
        PropTradeListPresenterInjector.injectRepositoryManager(propTradeListPresenter, this.repositoryManagerProvider.get());
        PropTradeListPresenterInjector.injectImageLoader(propTradeListPresenter, this.imageLoaderProvider.get());
        return propTradeListPresenter;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static PropTradeListPresenterFactory create(Provider<PropRedNumContract.Model> model, Provider<PropRedNumContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
