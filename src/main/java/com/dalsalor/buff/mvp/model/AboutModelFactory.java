package com.dalsalor.buff.mvp.model;

import com.jess.arms.b.j;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AboutModel from the j provider only; no injector runs after construction.
 */
public final class AboutModelFactory implements Factory<AboutModel> {
    private final Provider<j> appComponentProvider;

    @Override
    public AboutModel get() {
        // Every get() makes a new instance; nothing is cached.
        AboutModel aboutModel = createModel();
        return aboutModel;
    }

    public AboutModelFactory(Provider<j> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    public AboutModel createModel() {
        return new AboutModel(this.appComponentProvider.get());
    }

    public static AboutModelFactory create(Provider<j> appComponentProvider) {
        return new AboutModelFactory(appComponentProvider);
    }
}
