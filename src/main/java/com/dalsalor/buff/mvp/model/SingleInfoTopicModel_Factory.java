/*
 * Dagger Factory that keeps one repository manager provider and asks it once per get(). No
 * instance is cached, so every call returns a different model; create() builds the factory from
 * the same single argument as the constructor.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SingleInfoTopicModel on each get() from the repository manager.
 */
public final class SingleInfoTopicModel_Factory implements Factory<SingleInfoTopicModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SingleInfoTopicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SingleInfoTopicModel get() {
        return new SingleInfoTopicModel(repositoryManagerProvider.get());
    }

    public static SingleInfoTopicModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SingleInfoTopicModel_Factory(repositoryManagerProvider);
    }
}
