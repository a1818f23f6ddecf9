/*
 * A Dagger Factory for DrawingsRecordPresenter that holds one DrawingsRecordPresenterFactory and
 * forwards each get call to it. create builds that delegate from the six providers and wraps it,
 * and the private constructor leaves create as the only way in.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory DrawingsRecordComponentImpl asks for; it builds each presenter through
 * {@link DrawingsRecordPresenterFactory} with the same six providers.
 */
public final class DrawingsRecordPresenterFactory_Factory implements Factory<DrawingsRecordPresenter> {
    private final DrawingsRecordPresenterFactory delegate;

    private DrawingsRecordPresenterFactory_Factory(DrawingsRecordPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public DrawingsRecordPresenter get() {
        // Returns whatever the delegate returns; nothing is cached here.
        return delegate.get();
    }

    public static DrawingsRecordPresenterFactory_Factory create(Provider<DrawingsRecordContract.Model> modelProvider, Provider<DrawingsRecordContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The providers are passed on in the order they arrive: model, view, error handler,
        // application, image loader, app manager.
        return new DrawingsRecordPresenterFactory_Factory(DrawingsRecordPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }
}
