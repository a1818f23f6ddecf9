/*
 * Supplies ClassifyWholeModel objects to Dagger: the IRepositoryManager provider is saved at
 * construction and queried inside createModel, which get() calls, giving a new model on every
 * request.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassifyWholeModelFactory implements Factory<ClassifyWholeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    @Override
    public ClassifyWholeModel get() {
        return createModel();
    }

    public ClassifyWholeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Kept without validation, so a null provider fails only later, when createModel calls
        // get() on it.
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public ClassifyWholeModel createModel() {
        return new ClassifyWholeModel(this.repositoryManagerProvider.get());
    }

    public static ClassifyWholeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ClassifyWholeModelFactory(repositoryManagerProvider);
    }
}
