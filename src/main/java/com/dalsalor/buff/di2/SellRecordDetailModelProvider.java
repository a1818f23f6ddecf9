/*
 * Provides a SellRecordDetailContract.Model per request. It gets a SellRecordDetailModel from the
 * provider, routes it through SellRecordDetailModule.providePresenter, and null-checks the result.
 * No value is cached, so each get asks the provider again.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;
import com.dalsalor.buff.mvp.model.SellRecordDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SellRecordDetailModelProvider implements Factory {
    private final SellRecordDetailModule module;
    private final Provider<SellRecordDetailModel> modelProvider;

    /**
     * Raw Factory entry point that forwards to provideSellRecordDetailPresenter.
     */
    @Override
    public Object get() {
        return provideSellRecordDetailPresenter();
    }

    public SellRecordDetailModelProvider(SellRecordDetailModule module, Provider<SellRecordDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the SellRecordDetailModel itself as the contract's Model. A null result raises
     * NullPointerException with the message below.
     */
    public SellRecordDetailContract.Model provideSellRecordDetailPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SellRecordDetailModelProvider create(SellRecordDetailModule module, Provider<SellRecordDetailModel> modelProvider) {
        return new SellRecordDetailModelProvider(module, modelProvider);
    }
}
