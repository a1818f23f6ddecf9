/*
 * Supplies BlankContractA2.Model. Each get() takes a SetPayPswModel from the provider, hands it to
 * SetPayPswModule.provideModel and returns the result once it passes a null check. Nothing is kept
 * between calls.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.SetPayPswModule;
import com.dalsalor.buff.mvp.contract.BlankContractA2;
import com.dalsalor.buff.mvp.model.SetPayPswModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract model: the model from the provider, passed through
 * {@link SetPayPswModule#provideModel}.
 */
public final class SetPayPswModule_PresenterFactory implements Factory<BlankContractA2.Model> {
    private final SetPayPswModule module;
    private final Provider<SetPayPswModel> modelProvider;

    public SetPayPswModule_PresenterFactory(SetPayPswModule module, Provider<SetPayPswModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BlankContractA2.Model get() {
        // A null from provideModel is turned into NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor; the module and provider are stored unchecked.
     */
    public static SetPayPswModule_PresenterFactory create(SetPayPswModule module, Provider<SetPayPswModel> modelProvider) {
        return new SetPayPswModule_PresenterFactory(module, modelProvider);
    }
}
