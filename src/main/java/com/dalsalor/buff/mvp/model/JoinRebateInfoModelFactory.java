/*
 * Dagger Factory for JoinRebateInfoModel. get() creates the model from the repository manager,
 * then sets gson and application from their providers, since the constructor does not take them.
 * Each call returns a distinct instance. create() is a static wrapper around the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new JoinRebateInfoModel on every get(), then sets gson and application on it.
 */
public final class JoinRebateInfoModelFactory implements Factory<JoinRebateInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public JoinRebateInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public JoinRebateInfoModel get() {
        // Constructed first, so that the two fields below can be written into the finished object.
        JoinRebateInfoModel model = new JoinRebateInfoModel(repositoryManagerProvider.get());
        // Each provider is asked once per get(), in this order: repository manager, Gson,
        // Application.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Keeps the providers as given and calls none of them here.
     */
    public static JoinRebateInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new JoinRebateInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
