/*
 * A Dagger factory for SdkLoginModel. Each get() asks every provider again, builds a new model
 * from the repository manager, then writes gson and application into it. The ordering means the
 * constructor never sees those two values.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new SdkLoginModel on every get(), then sets its Gson and Application.
 */
public final class SdkLoginModelFactory implements Factory<SdkLoginModel> {
    /**
     * This is not read until get(), and neither is the Gson or Application provider.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SdkLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SdkLoginModel get() {
        // Both gson and application are null until the following two lines run.
        SdkLoginModel model = new SdkLoginModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Wraps the providers without calling them.
     */
    public static SdkLoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SdkLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
