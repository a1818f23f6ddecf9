/*
 * Dagger Factory holding one repository manager provider. get() queries it and wraps the result in
 * a new UserInfoModel, keeping nothing between calls. create() is the static counterpart of the
 * constructor.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UserInfoModel from the repository manager on each get().
 */
public final class UserInfoModelFactory implements Factory<UserInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UserInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UserInfoModel get() {
        return new UserInfoModel(repositoryManagerProvider.get());
    }

    public static UserInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UserInfoModelFactory(repositoryManagerProvider);
    }
}
