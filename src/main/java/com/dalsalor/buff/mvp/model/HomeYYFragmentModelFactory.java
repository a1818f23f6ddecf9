/*
 * Dagger Factory for HomeYYFragmentModel that keeps providers for the repository manager, Gson and
 * Application. Each get() constructs a fresh model from the first provider and then writes the
 * other two into its fields. create() just wraps the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new HomeYYFragmentModel on every get(), then sets its Gson and Application.
 */
public final class HomeYYFragmentModelFactory implements Factory<HomeYYFragmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HomeYYFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeYYFragmentModel get() {
        // Builds a new model per call rather than reusing one. The later assignments rely on the
        // fields being package-private, since this class shares the model's package.
        HomeYYFragmentModel model = new HomeYYFragmentModel(repositoryManagerProvider.get());
        // The model's constructor has already finished at this point, so gson and application stay
        // null until these two lines run.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static HomeYYFragmentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeYYFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
