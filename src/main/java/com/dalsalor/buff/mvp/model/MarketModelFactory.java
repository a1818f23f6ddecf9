/*
 * Dagger Factory for MarketModel. Each get() builds a new model from the repository manager
 * provider, then writes the Gson and Application from their providers into the model's fields. The
 * factory caches nothing, and create() forwards to the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MarketModel on each get() and hands it the app's Gson and Application.
 */
public final class MarketModelFactory implements Factory<MarketModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MarketModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MarketModel get() {
        // A new model every time, built before the two fields can be assigned.
        MarketModel model = new MarketModel(repositoryManagerProvider.get());
        // Until this line and the next run, the model's gson and application are null.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static MarketModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
