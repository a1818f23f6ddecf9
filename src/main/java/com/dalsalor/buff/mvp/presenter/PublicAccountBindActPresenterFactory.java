/*
 * Produces PublicAccountBindActPresenter objects for Dagger from a WechatBindContract model and
 * View2 view. The presenter is constructed with those two, then
 * PublicAccountBindActPresenterInjector sets its error handler, Application, ImageLoader and
 * AppManager fields. Those fields are assigned after the constructor, so they are unset during it.
 * No caching happens here, so each get() makes a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WechatBindContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicAccountBindActPresenterFactory implements Factory<PublicAccountBindActPresenter> {
    /**
     * Each provider is asked once per presenter: two for the constructor and four for field
     * injection.
     */
    private final Provider<WechatBindContract.Model> modelProvider;
    private final Provider<WechatBindContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Despite its name, this is the ImageLoader provider; imageLoaderProvider supplies the
     * AppManager.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    /**
     * Keeps the providers without calling them, so resolution waits until get().
     */
    public PublicAccountBindActPresenterFactory(Provider<WechatBindContract.Model> model, Provider<WechatBindContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.repositoryManagerProvider = repositoryManager;
        this.imageLoaderProvider = imageLoader;
    }

    @Override
    public PublicAccountBindActPresenter get() {
        // Routes through createPresenter, so every call produces a fresh presenter.
        return createPresenter();
    }

    /**
     * Builds, then injects the error handler, Application, ImageLoader and AppManager in sequence.
     * A throwing provider aborts the build before anything is returned.
     */
    public PublicAccountBindActPresenter createPresenter() {
        PublicAccountBindActPresenter publicAccountBindActPresenter = new PublicAccountBindActPresenter(this.modelProvider.get(), this.viewProvider.get());
        PublicAccountBindActPresenterInjector.injectErrorHandler(publicAccountBindActPresenter, this.errorHandlerProvider.get());
        PublicAccountBindActPresenterInjector.injectApplication(publicAccountBindActPresenter, this.applicationProvider.get());
        PublicAccountBindActPresenterInjector.injectRepositoryManager(publicAccountBindActPresenter, this.repositoryManagerProvider.get());
        PublicAccountBindActPresenterInjector.injectImageLoader(publicAccountBindActPresenter, this.imageLoaderProvider.get());
        return publicAccountBindActPresenter;
    }

    /**
     * Static shorthand equivalent to calling the constructor.
     */
    public static PublicAccountBindActPresenterFactory create(Provider<WechatBindContract.Model> model, Provider<WechatBindContract.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> imageLoader) {
        return new PublicAccountBindActPresenterFactory(model, view, errorHandler, application, repositoryManager, imageLoader);
    }
}
