/*
 * Dagger Factory for IdentityAuthActivityModel. get() asks the repository manager provider for the
 * constructor argument, then asks the Gson and Application providers for the two fields the
 * constructor leaves unset. Nothing is cached here, so each get() yields a separate model. The
 * static create() only forwards to the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IdentityAuthActivityModel on each get() and then sets its Gson and Application.
 */
public final class IdentityAuthActivityModelFactory implements Factory<IdentityAuthActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public IdentityAuthActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IdentityAuthActivityModel get() {
        // The model's constructor takes only the repository manager. The other two values cannot
        // reach it through the constructor, which is why they are assigned just below.
        IdentityAuthActivityModel instance = new IdentityAuthActivityModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same as calling the constructor; the providers are stored, not queried, until get() runs.
     */
    public static IdentityAuthActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IdentityAuthActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
