/*
 * Supplies ActionResultContract.Model. get() fetches a VerifyPayPswCodeModel from the provider,
 * passes it to VerifyPayPswCodeModule.provideModel and returns the result after checking that it
 * is not null. The factory caches nothing, so every call reaches the provider again.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.VerifyPayPswCodeModule;
import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.dalsalor.buff.mvp.model.VerifyPayPswCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract model: the model from the provider, passed through
 * {@link VerifyPayPswCodeModule#provideModel}.
 */
public final class ProvideVerifyPayPswCodeModelFactory implements Factory<ActionResultContract.Model> {
    private final VerifyPayPswCodeModule module;
    private final Provider<VerifyPayPswCodeModel> modelProvider;

    public ProvideVerifyPayPswCodeModelFactory(VerifyPayPswCodeModule module, Provider<VerifyPayPswCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ActionResultContract.Model get() {
        // A null from provideModel throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; neither argument is checked, so a null shows up only in
     * get().
     */
    public static ProvideVerifyPayPswCodeModelFactory create(VerifyPayPswCodeModule module, Provider<VerifyPayPswCodeModel> modelProvider) {
        return new ProvideVerifyPayPswCodeModelFactory(module, modelProvider);
    }
}
