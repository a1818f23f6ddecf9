/*
 * Returns a newly built AuthBindBankPhoneActPresenter for each request. Its AuthPhoneContract
 * model and view are constructor arguments, and the error handler, application, image loader and
 * app manager are then filled in by AuthBindBankPhoneActPresenterInjector. The six providers are
 * fixed at factory creation.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AuthPhoneContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthBindBankPhoneActPresenterFactory implements Factory<AuthBindBankPhoneActPresenter> {
    /**
     * The model and view providers are consumed by the constructor call; the remaining four are
     * consumed by injection afterwards.
     */
    private final Provider<AuthPhoneContract.Model> modelProvider;

    private final Provider<AuthPhoneContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are captured without being called, so no dependency is created until a presenter
     * is needed.
     */
    public AuthBindBankPhoneActPresenterFactory(Provider<AuthPhoneContract.Model> modelProvider,
                                                Provider<AuthPhoneContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;

    }

    /**
     * The Factory entry point; it returns whatever createPresenter builds, a different object each
     * time.
     */
    @Override
    public AuthBindBankPhoneActPresenter get() {
        return createPresenter();
    }

    /**
     * Static counterpart of the constructor, taking the same six providers.
     */
    public static AuthBindBankPhoneActPresenterFactory create(Provider<AuthPhoneContract.Model> modelProvider, Provider<AuthPhoneContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AuthBindBankPhoneActPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public AuthBindBankPhoneActPresenter createPresenter(){
        // Model is requested first, then view; either provider throwing aborts the build before
        // injection.
        AuthBindBankPhoneActPresenter presenter = new AuthBindBankPhoneActPresenter(
                modelProvider.get(),
                viewProvider.get());
        // Injection happens after construction in a set order. The constructor therefore cannot
        // use these services through this factory, and null results are stored as they are.
        AuthBindBankPhoneActPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        AuthBindBankPhoneActPresenterInjector.injectApplication(presenter, applicationProvider.get());
        AuthBindBankPhoneActPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AuthBindBankPhoneActPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
