/*
 * A Dagger factory for ReplyCommentModel. Each get() asks all three providers afresh, builds the
 * model from the repository manager, then assigns gson and application on the new instance. The
 * field writes come after the constructor, so the model cannot use them during construction.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ReplyCommentModel on each get() and sets its Gson and Application.
 */
public final class ReplyCommentModelFactory implements Factory<ReplyCommentModel> {
    /**
     * None of the three providers is read until get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ReplyCommentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReplyCommentModel get() {
        // The constructor takes only the repository manager; the other two values are set on the
        // following lines.
        ReplyCommentModel model = new ReplyCommentModel(repositoryManagerProvider.get());
        // This writes the package-private field directly, which works only because both classes
        // are in the same package.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Wraps the providers without calling them.
     */
    public static ReplyCommentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReplyCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
