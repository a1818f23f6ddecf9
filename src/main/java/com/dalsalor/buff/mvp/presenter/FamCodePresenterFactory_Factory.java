/*
 * Dagger factory for the family-code presenter. It holds one delegate, built in create from the
 * six providers, and forwards every get() to it; the constructor is private, so create is the only
 * way to obtain one.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter factory the family-code component asks for; it builds through
 * {@link FamCodePresenterFactory}, so each get() returns a new presenter.
 */
public final class FamCodePresenterFactory_Factory implements Factory<FamCodePresenter> {
    private final FamCodePresenterFactory delegate;

    private FamCodePresenterFactory_Factory(FamCodePresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public FamCodePresenter get() {
        // Whatever presenter the delegate returns is handed out unchanged; this level keeps no
        // cache.
        return delegate.get();
    }

    public static FamCodePresenterFactory_Factory create(Provider<UserInfoContract.Model> modelProvider,
            Provider<UserInfoContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FamCodePresenterFactory_Factory(FamCodePresenterFactory.create(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }
}
