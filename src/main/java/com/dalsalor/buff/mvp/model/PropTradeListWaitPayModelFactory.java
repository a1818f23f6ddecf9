/*
 * A Dagger Factory that holds three Providers and builds a new PropTradeListWaitPayModel on every
 * get(). It constructs the model with the repository manager, then writes its gson and application
 * fields. Every Provider is called again on each get(), so the scope of the model's dependencies
 * is set by the Providers passed in, not by this class.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PropTradeListWaitPayModel on each get() and hands it the app's Gson and Application.
 */
public final class PropTradeListWaitPayModelFactory implements Factory<PropTradeListWaitPayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PropTradeListWaitPayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PropTradeListWaitPayModel get() {
        // The two fields are written only after the constructor returns, so both are null while it
        // runs. They end up non-null only if the Providers return non-null values.
        PropTradeListWaitPayModel model = new PropTradeListWaitPayModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static counterpart of the constructor, taking the same three Providers in the same order.
     */
    public static PropTradeListWaitPayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PropTradeListWaitPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
