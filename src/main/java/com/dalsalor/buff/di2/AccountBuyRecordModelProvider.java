/*
 * Supplies an AccountBuyRecordContract.Model on request. It pulls an AccountBuyRecourdModel from
 * the injected provider, passes it through AccountBuyRecordModule.providePresenter, and rejects a
 * null result before returning it. The module and provider are fixed at construction.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.AccountBuyRecourdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountBuyRecordModelProvider implements Factory {
    private final AccountBuyRecordModule module;
    private final Provider<AccountBuyRecourdModel> modelProvider;

    /**
     * Untyped Factory entry point that returns the same value as provideAccountBuyRecordPresenter.
     */
    @Override
    public Object get() {
        return provideAccountBuyRecordPresenter();
    }

    public AccountBuyRecordModelProvider(AccountBuyRecordModule module, Provider<AccountBuyRecourdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the model object itself, upcast by the module. A null result throws
     * NullPointerException with the message below.
     */
    public AccountBuyRecordContract.Model provideAccountBuyRecordPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountBuyRecordModelProvider create(AccountBuyRecordModule module, Provider<AccountBuyRecourdModel> modelProvider) {
        return new AccountBuyRecordModelProvider(module, modelProvider);
    }
}
