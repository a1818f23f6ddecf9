/*
 * Supplies HomeContract2.Model to the injector: each get() takes a SplashModel from the provider,
 * passes it through the module's provideModel and rejects a null result. The factory keeps no
 * model of its own, so reuse between calls rests entirely on the provider.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.SplashModule;
import com.dalsalor.buff.mvp.contract.HomeContract2;
import com.dalsalor.buff.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract model: the model from the provider, passed through
 * {@link SplashModule#provideModel}.
 */
public final class SplashModule_PresenterFactory implements Factory<HomeContract2.Model> {
    private final SplashModule module;
    private final Provider<SplashModel> modelProvider;

    public SplashModule_PresenterFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeContract2.Model get() {
        // Order matters here: the provider runs first and its model is the argument to
        // provideModel; a null coming back is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashModule_PresenterFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashModule_PresenterFactory(module, modelProvider);
    }
}
