/*
 * Supplies ClassifyListModel objects to Dagger: get() delegates to createModel, which reads the
 * stored IRepositoryManager provider at that moment and wraps the manager in a new model on each
 * call.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassifyListModelFactory implements Factory<ClassifyListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    @Override
    public ClassifyListModel get() {
        return createModel();
    }

    public ClassifyListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Stored unchecked, so a null provider shows up only as a NullPointerException inside
        // createModel.
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public ClassifyListModel createModel() {
        return new ClassifyListModel(this.repositoryManagerProvider.get());
    }

    public static ClassifyListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ClassifyListModelFactory(repositoryManagerProvider);
    }
}
