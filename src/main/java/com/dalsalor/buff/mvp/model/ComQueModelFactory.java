/*
 * Builds ComQueModel objects for Dagger: each get() runs createModel, which fetches an
 * IRepositoryManager from the stored provider and passes it to a new ComQueModel.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComQueModelFactory implements Factory<ComQueModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    @Override
    public ComQueModel get() {
        return createModel();
    }

    public ComQueModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Not checked for null; a null provider causes a NullPointerException only at createModel
        // time.
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public ComQueModel createModel() {
        return new ComQueModel(this.repositoryManagerProvider.get());
    }

    public static ComQueModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ComQueModelFactory(repositoryManagerProvider);
    }
}
