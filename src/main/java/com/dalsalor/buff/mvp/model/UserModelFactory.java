/*
 * Dagger Factory. Each get() asks the repository manager provider once and returns a new UserModel
 * around it, with no caching between calls. create() builds the factory from the same single
 * provider.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UserModel from the repository manager on each get().
 */
public final class UserModelFactory implements Factory<UserModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UserModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UserModel get() {
        return new UserModel(repositoryManagerProvider.get());
    }

    public static UserModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UserModelFactory(repositoryManagerProvider);
    }
}
