package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AboutModel from the j provider only; no injector runs after construction.
 */
public final class AboutModelFactory implements Factory<AboutModel> {
    private final Provider<IRepositoryManager> appComponentProvider;

    @Override
    public AboutModel get() {
        // Every get() makes a new instance; nothing is cached.
        return createModel();
    }

    public AboutModelFactory(Provider<IRepositoryManager> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    public AboutModel createModel() {
        return new AboutModel(this.appComponentProvider.get());
    }

    public static AboutModelFactory create(Provider<IRepositoryManager> appComponentProvider) {
        return new AboutModelFactory(appComponentProvider);
    }
}
