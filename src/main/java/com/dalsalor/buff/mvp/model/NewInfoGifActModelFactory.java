/*
 * A Dagger factory that builds a new NewInfoGifActModel on each get(). That model makes no service
 * calls, yet it still receives the repository manager through its constructor and a Gson and an
 * Application through direct field writes afterwards. Every get() asks each of the three providers
 * again and returns a model not shared with earlier calls.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NewInfoGifActModel on each get() and hands it the Gson and the Application.
 */
public final class NewInfoGifActModelFactory implements Factory<NewInfoGifActModel> {
    /**
     * Providers, not values, are kept, so building the factory reads nothing.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewInfoGifActModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewInfoGifActModel get() {
        NewInfoGifActModel model = new NewInfoGifActModel(repositoryManagerProvider.get());
        // Assigned after the constructor, so the constructor runs with both fields still null.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static NewInfoGifActModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Equal to calling the public constructor.
        return new NewInfoGifActModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
