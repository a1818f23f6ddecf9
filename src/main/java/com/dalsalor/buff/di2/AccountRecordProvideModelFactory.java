/*
 * Supplies AccountRecordContract.Model through the Dagger Factory interface by taking an
 * AccountRecordModel from the injected provider and passing it through
 * AccountRecordModule.provideModel. Both get and provideModel end in the same null check, so
 * callers either receive a model or an exception.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountRecordContract;
import com.dalsalor.buff.mvp.model.AccountRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountRecordProvideModelFactory implements Factory<AccountRecordContract.Model> {
    private final AccountRecordModule module;

    private final Provider<AccountRecordModel> modelProvider;

    public AccountRecordProvideModelFactory(
            AccountRecordModule module, Provider<AccountRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountRecordContract.Model get() {
        return provideModel();
    }

    /**
     * The provider is asked again on each call and nothing is cached here, so whether callers
     * share one model depends on that provider; a null result throws NullPointerException with the
     * message below.
     */
    public AccountRecordContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; neither argument is checked, so a null module or provider only
     * fails later, when get runs.
     */
    public static AccountRecordProvideModelFactory create(
            AccountRecordModule module, Provider<AccountRecordModel> modelProvider) {
        return new AccountRecordProvideModelFactory(module, modelProvider);
    }
}
