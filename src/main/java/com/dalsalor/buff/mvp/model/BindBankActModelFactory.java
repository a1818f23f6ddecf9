/*
 * Creates BindBankActModel instances for Dagger in two steps: the constructor receives an
 * IRepositoryManager, then BindBankActModelInjector writes Gson and Application into the new
 * object. The providers are only stored when the factory is built and are queried inside
 * createModel, so every get() builds a separate model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindBankActModelFactory implements Factory<BindBankActModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public BindBankActModel get() {
        return createModel();
    }

    /**
     * Gson comes before Application here, unlike the field order; create uses the same order, and
     * swapping them fails to compile because the provider types differ.
     */
    public BindBankActModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public BindBankActModel createModel() {
        // The model must exist before its fields can be written, so construction comes first and
        // both injector calls run before the instance is returned.
        BindBankActModel instance = new BindBankActModel(this.repositoryManagerProvider.get());
        BindBankActModelInjector.injectGson(instance, this.gsonProvider.get());
        BindBankActModelInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }

    public static BindBankActModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindBankActModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
