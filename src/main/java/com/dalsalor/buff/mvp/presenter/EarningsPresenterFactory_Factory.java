/*
 * A Dagger Factory for EarningsPresenter that keeps one EarningsPresenterFactory and forwards each
 * get call to it. create builds that delegate from six providers and wraps it, and the private
 * constructor leaves create as the only way to make one.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BaseDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory EarningsComponentImpl asks for; it builds each presenter through
 * {@link EarningsPresenterFactory} with the same six providers.
 */
public final class EarningsPresenterFactory_Factory implements Factory<EarningsPresenter> {
    private final EarningsPresenterFactory delegate;

    private EarningsPresenterFactory_Factory(EarningsPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public EarningsPresenter get() {
        // Returns whatever the delegate returns; nothing is cached here.
        return delegate.get();
    }

    public static EarningsPresenterFactory_Factory create(Provider<BaseDataContract.Model> modelProvider, Provider<BaseDataContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Providers are passed on in arrival order: model, view, error handler, application, image
        // loader, app manager.
        return new EarningsPresenterFactory_Factory(EarningsPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }
}
