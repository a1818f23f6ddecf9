/*
 * Dagger Factory for UserCommentModel. get() takes a repository manager from its provider and
 * returns a new model built from it, so no two calls share an instance. The constructor and the
 * static create() accept the same three providers in the same order: repository manager first,
 * then Gson, then Application.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UserCommentModel on each get() from the repository manager.
 */
public final class UserCommentModelFactory implements Factory<UserCommentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public UserCommentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserCommentModel get() {
        return new UserCommentModel(repositoryManagerProvider.get());
    }

    public static UserCommentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UserCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
