/*
 * Builds PropTradeListWaitPayPresenter objects for Dagger from a PropOrderContract2 model and
 * View2 view. Those go into the constructor; PropTradeListWaitPayPresenterInjector then sets the
 * error handler, Application, ImageLoader and AppManager fields. Injection follows construction,
 * so the constructor sees those fields unset. No instance is cached, so each get() builds a new
 * presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropOrderContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListWaitPayPresenterFactory implements Factory<PropTradeListWaitPayPresenter> {
    /**
     * Each provider is called once per presenter; two feed the constructor and four feed
     * injection.
     */
    private final Provider<PropOrderContract2.Model> modelProvider;
    private final Provider<PropOrderContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * This is the ImageLoader provider despite its name; imageLoaderProvider holds the AppManager
     * provider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Only records the providers; nothing is resolved until a presenter is built.
     */
    public PropTradeListWaitPayPresenterFactory(Provider<PropOrderContract2.Model> model, Provider<PropOrderContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListWaitPayPresenter get() {
        // Each call yields a fresh presenter from createPresenter.
        return createPresenter();
    }

    /**
     * The constructor runs first, then the four injections in fixed order. A provider exception
     * stops the build before any presenter is returned.
     */
    public PropTradeListWaitPayPresenter createPresenter() {
        PropTradeListWaitPayPresenter propTradeListWaitPayPresenter = new PropTradeListWaitPayPresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListWaitPayPresenterInjector.injectErrorHandler(propTradeListWaitPayPresenter, this.errorHandlerProvider.get());
        PropTradeListWaitPayPresenterInjector.injectApplication(propTradeListWaitPayPresenter, this.applicationProvider.get());
        PropTradeListWaitPayPresenterInjector.injectRepositoryManager(propTradeListWaitPayPresenter, this.repositoryManagerProvider.get());
        PropTradeListWaitPayPresenterInjector.injectImageLoader(propTradeListWaitPayPresenter, this.imageLoaderProvider.get());
        return propTradeListWaitPayPresenter;
    }

    /**
     * Static counterpart of the constructor, taking the same six providers.
     */
    public static PropTradeListWaitPayPresenterFactory create(Provider<PropOrderContract2.Model> model, Provider<PropOrderContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListWaitPayPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
