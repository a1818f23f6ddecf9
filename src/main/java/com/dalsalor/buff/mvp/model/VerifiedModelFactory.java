/*
 * Hands Dagger a new VerifiedModel on every get(). The repository manager provider feeds the
 * constructor, then the Gson and Application providers fill the model's mGson and mApplication
 * fields, which must therefore be reachable from this package. Nothing is cached between calls.
 * create() builds the factory from the same three providers, in constructor order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new VerifiedModel on each get() and then sets its Gson and Application.
 */
public final class VerifiedModelFactory implements Factory<VerifiedModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public VerifiedModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VerifiedModel get() {
        // Construction comes first, so mGson and mApplication are not yet set while the
        // constructor runs.
        VerifiedModel instance = new VerifiedModel(repositoryManagerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static VerifiedModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new VerifiedModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
