/*
 * A Dagger factory that makes a new NewGetBlanceActModel on each get(). It hands the repository
 * manager to the constructor and then writes the Gson and Application straight into the model's
 * fields. The three providers are only stored when the factory is built and are asked again on
 * every get(), so no model is shared between calls made through this factory.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NewGetBlanceActModel on each get() and hands it the Gson and the Application.
 */
public final class NewGetBlanceActModelFactory implements Factory<NewGetBlanceActModel> {
    /**
     * The factory's only state. It keeps no model of its own.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewGetBlanceActModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewGetBlanceActModel get() {
        NewGetBlanceActModel model = new NewGetBlanceActModel(repositoryManagerProvider.get());
        // Set after construction. This works only because the model's field is package-private and
        // this class sits in the same package.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static NewGetBlanceActModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // A static way in, with the same result as the constructor.
        return new NewGetBlanceActModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
