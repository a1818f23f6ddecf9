/*
 * A Dagger factory for RecommendParentModel. It holds the repository manager provider, and each
 * get() asks that provider again and builds a new model.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new RecommendParentModel on every get().
 */
public final class RecommendParentModelFactory implements Factory<RecommendParentModel> {
    /**
     * This is not read until get(), so create() and the constructor never call the provider.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RecommendParentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RecommendParentModel get() {
        // No instance is cached here; two get() calls give two models.
        return new RecommendParentModel(repositoryManagerProvider.get());
    }

    /**
     * A static entry point with the same effect as the constructor.
     */
    public static RecommendParentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RecommendParentModelFactory(repositoryManagerProvider);
    }
}
