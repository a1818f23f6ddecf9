/*
 * Supplies ClassifyListFragmentModel objects to Dagger: the IRepositoryManager provider is kept as
 * given and queried in createModel, and get() delegates there, so every call builds a new model
 * with a freshly obtained manager.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassifyListFragmentModelFactory implements Factory<ClassifyListFragmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    @Override
    public ClassifyListFragmentModel get() {
        return createModel();
    }

    public ClassifyListFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        // No null check here; a null provider only fails, with a NullPointerException, when
        // createModel runs.
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public ClassifyListFragmentModel createModel() {
        return new ClassifyListFragmentModel(this.repositoryManagerProvider.get());
    }

    public static ClassifyListFragmentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ClassifyListFragmentModelFactory(repositoryManagerProvider);
    }
}
