/*
 * Dagger Factory for TranceBalanceModel. get() draws the repository manager, the Gson and the
 * Application from its providers, passes the manager to the constructor, then assigns the other
 * two to the model's package-visible fields. No model is cached across calls; create() builds the
 * factory from the same three providers.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TranceBalanceModel and then sets its Gson and Application.
 */
public final class TranceBalanceModelFactory implements Factory<TranceBalanceModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TranceBalanceModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TranceBalanceModel get() {
        // The constructor runs before the fields are set, so it must not rely on gson or
        // application.
        TranceBalanceModel instance = new TranceBalanceModel(managerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static TranceBalanceModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TranceBalanceModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}
