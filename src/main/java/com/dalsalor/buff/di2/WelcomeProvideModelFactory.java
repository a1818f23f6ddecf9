/*
 * Supplies BlankContractC2.Model through the Dagger Factory interface by taking a WelcomeModel
 * from the injected provider and passing it through WelcomeModule.provideModel. get forwards to
 * provideModel, so both calls share the lookup and the null check.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlankContractC2;
import com.dalsalor.buff.mvp.model.WelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelcomeProvideModelFactory implements Factory<BlankContractC2.Model> {
    private final WelcomeModule module;

    private final Provider<WelcomeModel> modelProvider;

    public WelcomeProvideModelFactory(WelcomeModule module, Provider<WelcomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BlankContractC2.Model get() {
        return provideModel();
    }

    /**
     * Asks the provider anew on every call without caching; a null result from the module raises
     * NullPointerException with the message below.
     */
    public BlankContractC2.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WelcomeProvideModelFactory create(
            WelcomeModule module, Provider<WelcomeModel> modelProvider) {
        return new WelcomeProvideModelFactory(module, modelProvider);
    }
}
