/*
 * Dagger Factory for LimitTimeDiscountModel. It holds three providers, builds a new model from the
 * repository manager on every get(), and then writes the Gson and Application into the model's
 * package-private fields. No instance is cached, and create() only forwards to the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LimitTimeDiscountModel on each get() and sets its Gson and Application.
 */
public final class LimitTimeDiscountModelFactory implements Factory<LimitTimeDiscountModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LimitTimeDiscountModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LimitTimeDiscountModel get() {
        // A fresh model per call; the factory never hands out the same object twice.
        LimitTimeDiscountModel model = new LimitTimeDiscountModel(repositoryManagerProvider.get());
        // Assigned after construction, so the constructor itself runs with gson and application
        // still null.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static LimitTimeDiscountModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LimitTimeDiscountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
