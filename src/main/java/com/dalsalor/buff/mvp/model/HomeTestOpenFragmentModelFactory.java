/*
 * Implements Dagger's Factory for HomeTestOpenFragmentModel. It holds three providers, and on each
 * get() it builds the model from the repository manager, then fills the model's package-private
 * gson and application fields. It keeps no instance, so every get() returns a distinct model.
 * create() is a static shortcut to the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new HomeTestOpenFragmentModel on every get(), then sets its Gson and Application.
 */
public final class HomeTestOpenFragmentModelFactory implements Factory<HomeTestOpenFragmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HomeTestOpenFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeTestOpenFragmentModel get() {
        // The two fields are set only after the constructor has returned, so the constructor sees
        // them as null. Each provider is queried once per call.
        HomeTestOpenFragmentModel model = new HomeTestOpenFragmentModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static HomeTestOpenFragmentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeTestOpenFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
