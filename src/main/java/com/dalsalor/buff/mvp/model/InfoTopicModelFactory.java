/*
 * Dagger Factory that builds a new InfoTopicModel on every get(), passing only the repository
 * manager because the model has no other fields to fill. create() wraps the constructor.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a InfoTopicModel on each get() from the repository manager.
 */
public final class InfoTopicModelFactory implements Factory<InfoTopicModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InfoTopicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InfoTopicModel get() {
        // No field assignments follow, unlike the other model factories here, because this model
        // declares none.
        return new InfoTopicModel(repositoryManagerProvider.get());
    }

    public static InfoTopicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InfoTopicModelFactory(repositoryManagerProvider);
    }
}
