/*
 * Supplies BalanceRecordContract.Model through the Dagger Factory interface by fetching a
 * BalanceRecordModel from the injected provider and passing it through
 * BalanceRecordModule.provideModel. get delegates to provideModel, so both routes share the
 * provider lookup and the null check.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.BalanceRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BalanceRecordProvideModelFactory implements Factory<BalanceRecordContract.Model> {
    private final BalanceRecordModule module;

    private final Provider<BalanceRecordModel> modelProvider;

    public BalanceRecordProvideModelFactory(
            BalanceRecordModule module, Provider<BalanceRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BalanceRecordContract.Model get() {
        return provideModel();
    }

    /**
     * The provider is consulted again on every call, with no caching here; if the module yields
     * null, NullPointerException is thrown with the message below.
     */
    public BalanceRecordContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BalanceRecordProvideModelFactory create(
            BalanceRecordModule module, Provider<BalanceRecordModel> modelProvider) {
        return new BalanceRecordProvideModelFactory(module, modelProvider);
    }
}
