/*
 * Builds a new AccountSecurityPresenter on each request. The model and view providers feed the
 * constructor, then AccountSecurityPresenterInjector fills four more services onto the finished
 * object. The six providers are fixed when the factory is made and are shared by every presenter
 * it creates.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserBindContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterFactory implements Factory<AccountSecurityPresenter> {
    /**
     * The first two providers feed the constructor; the other four feed field injection
     * afterwards.
     */
    private final Provider<UserBindContract.Model> modelProvider;

    private final Provider<UserBindContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until a presenter
     * is requested. Null providers are not checked here and would fail only inside
     * createPresenter.
     */
    public AccountSecurityPresenterFactory(Provider<UserBindContract.Model> modelProvider,
                                           Provider<UserBindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * This is the Factory entry point; it delegates to createPresenter.
     */
    @Override
    public AccountSecurityPresenter get() {
        return createPresenter();
    }

    /**
     * Static form of the constructor that takes the same six providers in the same order.
     */
    public static AccountSecurityPresenterFactory create(Provider<UserBindContract.Model> modelProvider, Provider<UserBindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountSecurityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public AccountSecurityPresenter createPresenter(){
        // Whether model and view are shared between presenters depends only on what their
        // providers return, since a new presenter is built on every call.
        AccountSecurityPresenter presenter = new AccountSecurityPresenter(
                modelProvider.get(),
                viewProvider.get());
        // Injection starts only after the constructor returns, so the constructor body cannot rely
        // on this factory having set these four services. They are assigned in this order: error
        // handler, application, image loader, app manager.
        AccountSecurityPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        AccountSecurityPresenterInjector.injectApplication(presenter, applicationProvider.get());
        AccountSecurityPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AccountSecurityPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
