package com.dalsalor.buff.mvp.model;

import com.jess.arms.b.j;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Single-provider factory: the model gets j through its constructor and nothing else.
 */
public final class ComQueModelFactory implements Factory<ComQueModel> {
    private final Provider<j> appComponentProvider;

    @Override
    public ComQueModel get() {
        // No instance is cached between get() calls.
        ComQueModel comQueModel = createModel();
        return comQueModel;
    }

    public ComQueModelFactory(Provider<j> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    public ComQueModel createModel() {
        return new ComQueModel(this.appComponentProvider.get());
    }

    public static ComQueModelFactory create(Provider<j> appComponentProvider) {
        return new ComQueModelFactory(appComponentProvider);
    }
}
