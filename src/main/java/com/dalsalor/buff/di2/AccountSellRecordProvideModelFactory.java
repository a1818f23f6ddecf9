/*
 * Builds AccountSellRecordContract.Model for the Dagger Factory interface: it obtains an
 * AccountSellRecordModel from the injected provider, passes it through
 * AccountSellRecordModule.provideModel and checks the result for null. The calls go get, then
 * provideModel, then the provider, then the module.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;
import com.dalsalor.buff.mvp.model.AccountSellRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountSellRecordProvideModelFactory
        implements Factory<AccountSellRecordContract.Model> {
    private final AccountSellRecordModule module;

    private final Provider<AccountSellRecordModel> modelProvider;

    public AccountSellRecordProvideModelFactory(
            AccountSellRecordModule module, Provider<AccountSellRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountSellRecordContract.Model get() {
        return provideModel();
    }

    /**
     * Nothing is cached, so each call asks the provider again; whether the model is shared depends
     * on that provider. A null from the module raises NullPointerException with the text below.
     */
    public AccountSellRecordContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor and checks nothing, so a null module or provider surfaces
     * only when get is first called.
     */
    public static AccountSellRecordProvideModelFactory create(
            AccountSellRecordModule module, Provider<AccountSellRecordModel> modelProvider) {
        return new AccountSellRecordProvideModelFactory(module, modelProvider);
    }
}
