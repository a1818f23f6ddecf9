/*
 * Builds AboutModel objects for Dagger: the stored IRepositoryManager provider is queried inside
 * createModel, which every get() calls, so each request yields a new AboutModel.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {
    /**
     * Stored without a null check, so a null provider only surfaces as a NullPointerException once
     * createModel runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    @Override
    public AboutModel get() {
        return createModel();
    }

    public AboutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public AboutModel createModel() {
        return new AboutModel(this.repositoryManagerProvider.get());
    }

    public static AboutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AboutModelFactory(repositoryManagerProvider);
    }
}
