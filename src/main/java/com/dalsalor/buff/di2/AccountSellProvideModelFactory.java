/*
 * Produces SellAccountContract.Model on request by pulling an AccountSellModel from the injected
 * provider and routing it through AccountSellModule.provideModel. The Factory method get simply
 * delegates to provideModel, so both paths apply the same null check.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SellAccountContract;
import com.dalsalor.buff.mvp.model.AccountSellModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountSellProvideModelFactory implements Factory<SellAccountContract.Model> {
    private final AccountSellModule module;

    private final Provider<AccountSellModel> modelProvider;

    public AccountSellProvideModelFactory(
            AccountSellModule module, Provider<AccountSellModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SellAccountContract.Model get() {
        return provideModel();
    }

    /**
     * A fresh provider lookup happens on every call; if the module returns null,
     * Preconditions.checkNotNull throws NullPointerException carrying the message shown.
     */
    public SellAccountContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor; no arguments are validated until get or provideModel
     * runs.
     */
    public static AccountSellProvideModelFactory create(
            AccountSellModule module, Provider<AccountSellModel> modelProvider) {
        return new AccountSellProvideModelFactory(module, modelProvider);
    }
}
