package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Only the j provider is needed; no injector step follows construction.
 */
public final class ClassifyListFragmentModelFactory implements Factory<ClassifyListFragmentModel> {
    private final Provider<IRepositoryManager> appComponentProvider;

    @Override
    public ClassifyListFragmentModel get() {
        // A new instance is made on every get(), and the provider's get() is called each time.
        return createModel();
    }

    public ClassifyListFragmentModelFactory(Provider<IRepositoryManager> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    public ClassifyListFragmentModel createModel() {
        return new ClassifyListFragmentModel(this.appComponentProvider.get());
    }

    public static ClassifyListFragmentModelFactory create(Provider<IRepositoryManager> appComponentProvider) {
        return new ClassifyListFragmentModelFactory(appComponentProvider);
    }
}
