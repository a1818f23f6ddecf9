/*
 * Creates a fresh AccountSellPresenter each time one is requested. The SellAccountContract model
 * and view are passed to the constructor. The error handler, application, image loader and app
 * manager are then set through AccountSellPresenterInjector.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SellAccountContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSellPresenterFactory implements Factory<AccountSellPresenter> {
    /**
     * The six providers are held for the factory's lifetime and reused for every presenter built.
     */
    private final Provider<SellAccountContract.Model> modelProvider;

    private final Provider<SellAccountContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor stores the providers and resolves none of them yet. Any failure inside a
     * provider shows up only when a presenter is built.
     */
    public AccountSellPresenterFactory(Provider<SellAccountContract.Model> modelProvider,
                                       Provider<SellAccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * Required by Factory; each call yields a distinct presenter object.
     */
    @Override
    public AccountSellPresenter get() {
        return createPresenter();
    }

    /**
     * Same as calling the constructor; the argument order is model, view, error handler,
     * application, image loader, app manager.
     */
    public static AccountSellPresenterFactory create(Provider<SellAccountContract.Model> modelProvider, Provider<SellAccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountSellPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public AccountSellPresenter createPresenter(){
        // The constructor sees only model and view; the rest are not set by this factory until it
        // returns.
        AccountSellPresenter presenter = new AccountSellPresenter(
                modelProvider.get(),
                viewProvider.get());
        // The four setters run in a fixed order after construction. A value a provider returns as
        // null is stored unchanged.
        AccountSellPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        AccountSellPresenterInjector.injectApplication(presenter, applicationProvider.get());
        AccountSellPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AccountSellPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
