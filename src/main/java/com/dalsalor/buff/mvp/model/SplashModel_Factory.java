/*
 * Supplies SplashModel instances to Dagger. get() asks each of its three providers once, builds
 * the model from the repository manager, then writes gson and application straight into the
 * model's package-private fields, which only works because both classes share a package. Models
 * are not cached; create() is a static form of the constructor taking the same three providers in
 * the same order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new SplashModel on every get(), then sets its Gson and Application.
 */
public final class SplashModel_Factory implements Factory<SplashModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SplashModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                               Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SplashModel get() {
        // gson and application are still null while this constructor runs.
        SplashModel model = new SplashModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static SplashModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SplashModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
