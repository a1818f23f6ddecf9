/*
 * A Dagger factory for RegisterLoginModel. Each get() pulls a repository manager from the provider
 * and constructs a new model, and no instance is kept.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new RegisterLoginModel on every get().
 */
public final class RegisterLoginModelFactory implements Factory<RegisterLoginModel> {
    /**
     * This is not called until get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RegisterLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RegisterLoginModel get() {
        // Two calls return two distinct models.
        return new RegisterLoginModel(repositoryManagerProvider.get());
    }

    public static RegisterLoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RegisterLoginModelFactory(repositoryManagerProvider);
    }
}
