/*
 * Dagger Factory for VerifyPayPswCodeModel. Every get() calls each of its three providers once,
 * constructs the model from the repository manager, and then writes the Gson and Application into
 * mGson and mApplication directly, so those fields must stay visible to this package. No instance
 * is cached; create() mirrors the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new VerifyPayPswCodeModel and then sets its Gson and Application.
 */
public final class VerifyPayPswCodeModelFactory implements Factory<VerifyPayPswCodeModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public VerifyPayPswCodeModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VerifyPayPswCodeModel get() {
        // The two field writes below happen after the constructor, which therefore sees both
        // fields unset.
        VerifyPayPswCodeModel instance = new VerifyPayPswCodeModel(managerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static VerifyPayPswCodeModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new VerifyPayPswCodeModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}
