/*
 * Produces TransactionDetailsContract.Model for the Dagger Factory interface by taking a
 * BuyAccountModel from the injected provider and sending it through BuyAccountModule.provideModel.
 * get forwards to provideModel, which does the lookup and the null check.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;
import com.dalsalor.buff.mvp.model.BuyAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuyAccountProvideModelFactory implements Factory<TransactionDetailsContract.Model> {
    private final BuyAccountModule module;

    private final Provider<BuyAccountModel> modelProvider;

    public BuyAccountProvideModelFactory(
            BuyAccountModule module, Provider<BuyAccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TransactionDetailsContract.Model get() {
        return provideModel();
    }

    /**
     * Asks the provider each time without caching, so model sharing is decided by that provider; a
     * null from the module raises NullPointerException carrying the message shown.
     */
    public TransactionDetailsContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BuyAccountProvideModelFactory create(
            BuyAccountModule module, Provider<BuyAccountModel> modelProvider) {
        return new BuyAccountProvideModelFactory(module, modelProvider);
    }
}
