package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Single-provider factory: the model gets j through its constructor and nothing else.
 */
public final class ComQueModelFactory implements Factory<ComQueModel> {
    private final Provider<IRepositoryManager> appComponentProvider;

    @Override
    public ComQueModel get() {
        // No instance is cached between get() calls.
        return createModel();
    }

    public ComQueModelFactory(Provider<IRepositoryManager> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    public ComQueModel createModel() {
        return new ComQueModel(this.appComponentProvider.get());
    }

    public static ComQueModelFactory create(Provider<IRepositoryManager> appComponentProvider) {
        return new ComQueModelFactory(appComponentProvider);
    }
}
