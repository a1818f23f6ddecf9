/*
 * Makes PropTradeListFinishPresenter objects for Dagger, using a PropJudgerTradeContract model and
 * View2 view. The presenter is constructed from those two, then
 * PropTradeListFinishPresenterInjector sets its error handler, Application, ImageLoader and
 * AppManager fields. Because those fields are assigned after construction, they are unset while
 * the constructor runs. Nothing is cached here, so every get() creates another presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropJudgerTradeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropTradeListFinishPresenterFactory implements Factory<PropTradeListFinishPresenter> {
    /**
     * Each provider is queried once per presenter; model and view go to the constructor and the
     * other four go to field injection.
     */
    private final Provider<PropJudgerTradeContract.Model> modelProvider;
    private final Provider<PropJudgerTradeContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Despite its name, this is the ImageLoader provider; the AppManager provider is
     * imageLoaderProvider.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Stores the providers only; nothing is fetched until a presenter is requested.
     */
    public PropTradeListFinishPresenterFactory(Provider<PropJudgerTradeContract.Model> model, Provider<PropJudgerTradeContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PropTradeListFinishPresenter get() {
        // Routes to createPresenter, so every call builds a new instance.
        return createPresenter();
    }

    /**
     * Construct, then inject the error handler, Application, ImageLoader and AppManager, in that
     * order. An exception from any provider ends the build before a presenter is returned.
     */
    public PropTradeListFinishPresenter createPresenter() {
        PropTradeListFinishPresenter propTradeListFinishPresenter = new PropTradeListFinishPresenter(this.modelProvider.get(), this.viewProvider.get());
        PropTradeListFinishPresenterInjector.injectErrorHandler(propTradeListFinishPresenter, this.errorHandlerProvider.get());
        PropTradeListFinishPresenterInjector.injectApplication(propTradeListFinishPresenter, this.applicationProvider.get());
        PropTradeListFinishPresenterInjector.injectRepositoryManager(propTradeListFinishPresenter, this.repositoryManagerProvider.get());
        PropTradeListFinishPresenterInjector.injectImageLoader(propTradeListFinishPresenter, this.imageLoaderProvider.get());
        return propTradeListFinishPresenter;
    }

    /**
     * Static form of the constructor with an identical parameter order.
     */
    public static PropTradeListFinishPresenterFactory create(Provider<PropJudgerTradeContract.Model> model, Provider<PropJudgerTradeContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PropTradeListFinishPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
