/*
 * Builds a RechargeRecordContract.Model on demand. It takes a RechargeRecordModel from the
 * provider, passes it through RechargeRecordModule.providePresenter, and null-checks the result.
 * Both collaborators are set once in the constructor.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
import com.dalsalor.buff.mvp.model.RechargeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeRecordModelProvider implements Factory {
    private final RechargeRecordModule module;
    private final Provider<RechargeRecordModel> modelProvider;

    /**
     * Delegates to provideRechargeRecordPresenter, exposing its result as Object for the raw
     * Factory interface.
     */
    @Override
    public Object get() {
        return provideRechargeRecordPresenter();
    }

    public RechargeRecordModelProvider(RechargeRecordModule module, Provider<RechargeRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The object returned is the provider's model, unchanged. A null from the module throws
     * NullPointerException rather than being returned.
     */
    public RechargeRecordContract.Model provideRechargeRecordPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeRecordModelProvider create(RechargeRecordModule module, Provider<RechargeRecordModel> modelProvider) {
        return new RechargeRecordModelProvider(module, modelProvider);
    }
}
