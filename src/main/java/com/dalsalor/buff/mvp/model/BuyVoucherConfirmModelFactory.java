/*
 * Creates BuyVoucherConfirmModel instances for Dagger: the constructor takes a repository manager,
 * and BuyVoucherConfirmModelInjector then writes the Gson and Application fields. The three
 * providers are only stored at factory creation and read inside createModel, so every get() yields
 * a new model rather than a shared one.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyVoucherConfirmModelFactory implements Factory<BuyVoucherConfirmModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public BuyVoucherConfirmModel get() {
        return createModel();
    }

    /**
     * Parameters arrive as repository manager, Gson, Application, not in field order; create takes
     * the same order, and because the provider types differ a swapped argument does not compile.
     */
    public BuyVoucherConfirmModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public BuyVoucherConfirmModel createModel() {
        // Both injector calls write into this already built object, so they must follow the
        // constructor; the model is returned only after both fields are filled.
        BuyVoucherConfirmModel instance = new BuyVoucherConfirmModel(this.repositoryManagerProvider.get());
        BuyVoucherConfirmModelInjector.injectGson(instance, this.gsonProvider.get());
        BuyVoucherConfirmModelInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }

    public static BuyVoucherConfirmModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuyVoucherConfirmModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
