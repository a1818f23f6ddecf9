/*
 * A Dagger factory for RecommendTestModel. Each get() reads the repository manager provider again
 * and returns a new model, and nothing is cached.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new RecommendTestModel on every get().
 */
public final class RecommendTestModelFactory implements Factory<RecommendTestModel> {
    /**
     * This is read only inside get(), never at construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RecommendTestModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RecommendTestModel get() {
        // Each call builds a separate instance.
        return new RecommendTestModel(repositoryManagerProvider.get());
    }

    public static RecommendTestModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RecommendTestModelFactory(repositoryManagerProvider);
    }
}
