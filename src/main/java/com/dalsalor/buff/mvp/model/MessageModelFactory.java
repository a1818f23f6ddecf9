/*
 * Dagger Factory for MessageModel. get() builds the model from the repository manager, then
 * assigns the Gson and Application taken from their providers. No instance is kept, so each get()
 * returns a new one; create() only wraps the constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MessageModel on each get() and then sets its Gson and Application.
 */
public final class MessageModelFactory implements Factory<MessageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MessageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MessageModel get() {
        // Constructed first; the model's gson and application are null until the two assignments
        // below.
        MessageModel instance = new MessageModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Keeps the providers for later; none is queried until get().
     */
    public static MessageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
