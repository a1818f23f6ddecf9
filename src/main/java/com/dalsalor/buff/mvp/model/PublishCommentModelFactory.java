/*
 * A Dagger Factory for PublishCommentModel that keeps three Providers. Each get() builds a new
 * model from the repository manager, then reads the Gson and Application Providers and writes
 * their values into the model. create() only wraps the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PublishCommentModel on each get() and sets its Gson and Application.
 */
public final class PublishCommentModelFactory implements Factory<PublishCommentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PublishCommentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PublishCommentModel get() {
        // Both fields are null from construction until the two writes below. The Providers are
        // read again on every get(), so no instance is cached here.
        PublishCommentModel model = new PublishCommentModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static PublishCommentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PublishCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
