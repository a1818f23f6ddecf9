/*
 * Supplies BuyRecordDetailContract.Model through the Dagger Factory interface by pulling a
 * BuyRecordDetailModel from the injected provider and routing it through
 * BuyRecordDetailModule.provideModel. get only forwards to provideModel, so both entry points
 * behave the same.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.model.BuyRecordDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuyRecordDetailProvideModelFactory
        implements Factory<BuyRecordDetailContract.Model> {
    private final BuyRecordDetailModule module;

    private final Provider<BuyRecordDetailModel> modelProvider;

    public BuyRecordDetailProvideModelFactory(
            BuyRecordDetailModule module, Provider<BuyRecordDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BuyRecordDetailContract.Model get() {
        return provideModel();
    }

    /**
     * A new provider lookup happens on every call and the result is not kept; if the module
     * returns null, Preconditions.checkNotNull throws NullPointerException with the message below.
     */
    public BuyRecordDetailContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor and unchecked, so a null module or provider only shows up when
     * a model is first requested.
     */
    public static BuyRecordDetailProvideModelFactory create(
            BuyRecordDetailModule module, Provider<BuyRecordDetailModel> modelProvider) {
        return new BuyRecordDetailProvideModelFactory(module, modelProvider);
    }
}
