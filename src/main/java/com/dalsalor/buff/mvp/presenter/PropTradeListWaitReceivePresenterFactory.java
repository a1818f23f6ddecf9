/*
 * Creates PropTradeListWaitReceivePresenter instances for Dagger, based on a PropJudgerContract2
 * model and View2 view. A request constructs the presenter from those two, then
 * PropTradeListWaitReceivePresenterInjector assigns the error handler, Application, ImageLoader
 * and AppManager fields. As those assignments happen after the constructor, they are not available
 * inside it. Nothing is kept between requests, so every get() returns a different presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropJudgerContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListWaitReceivePresenterFactory implements Factory<PropTradeListWaitReceivePresenter> {
    /**
     * One provider per dependency, each read once per presenter: model and view for construction,
     * the rest for field injection.
     */
    private final Provider<PropJudgerContract2.Model> modelProvider;
    private final Provider<PropJudgerContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader provider, contrary to its name; the AppManager provider is
     * imageLoaderProvider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Stores the providers as passed; none is invoked until get(), so provider errors surface
     * there.
     */
    public PropTradeListWaitReceivePresenterFactory(Provider<PropJudgerContract2.Model> model, Provider<PropJudgerContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListWaitReceivePresenter get() {
        // Delegates to createPresenter, so every call creates a new object.
        return createPresenter();
    }

    /**
     * Construction comes first, then injection of the error handler, Application, ImageLoader and
     * AppManager, in that order. If any provider throws, the build stops and no partly wired
     * presenter escapes.
     */
    public PropTradeListWaitReceivePresenter createPresenter() {
        PropTradeListWaitReceivePresenter propTradeListWaitReceivePresenter = new PropTradeListWaitReceivePresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListWaitReceivePresenterInjector.injectErrorHandler(propTradeListWaitReceivePresenter, this.errorHandlerProvider.get());
        PropTradeListWaitReceivePresenterInjector.injectApplication(propTradeListWaitReceivePresenter, this.applicationProvider.get());
        PropTradeListWaitReceivePresenterInjector.injectRepositoryManager(propTradeListWaitReceivePresenter, this.repositoryManagerProvider.get());
        PropTradeListWaitReceivePresenterInjector.injectImageLoader(propTradeListWaitReceivePresenter, this.imageLoaderProvider.get());
        return propTradeListWaitReceivePresenter;
    }

    /**
     * Static alternative to the constructor with the same parameters in the same order.
     */
    public static PropTradeListWaitReceivePresenterFactory create(Provider<PropJudgerContract2.Model> model, Provider<PropJudgerContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListWaitReceivePresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
