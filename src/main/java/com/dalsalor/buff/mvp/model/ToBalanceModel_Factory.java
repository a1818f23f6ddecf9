/*
 * Dagger Factory that builds ToBalanceModel from one repository manager provider, queried once on
 * every get(). Nothing is cached, so each call yields a distinct model. The static create() takes
 * the same provider as the constructor.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ToBalanceModel on every get().
 */
public final class ToBalanceModel_Factory implements Factory<ToBalanceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ToBalanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ToBalanceModel get() {
        return new ToBalanceModel(repositoryManagerProvider.get());
    }

    public static ToBalanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ToBalanceModel_Factory(repositoryManagerProvider);
    }
}
