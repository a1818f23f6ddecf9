/*
 * Produces BuyAccountModel instances for Dagger: createModel constructs the model with a
 * repository manager, then hands it to BuyAccountModelInjector to set the Gson and Application
 * fields. Nothing is resolved when the factory is created; each get() queries all three providers
 * again and returns a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyAccountModelFactory implements Factory<BuyAccountModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public BuyAccountModel get() {
        return createModel();
    }

    /**
     * Argument order is repository manager, Gson, Application; create forwards them in that same
     * order, and a mix-up is a compile error since each provider type differs.
     */
    public BuyAccountModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public BuyAccountModel createModel() {
        // Construction comes before the two injector calls because they write into an existing
        // object; the caller only sees the model once both fields are set.
        BuyAccountModel instance = new BuyAccountModel(this.repositoryManagerProvider.get());
        BuyAccountModelInjector.injectGson(instance, this.gsonProvider.get());
        BuyAccountModelInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }

    public static BuyAccountModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuyAccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
