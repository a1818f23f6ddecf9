/*
 * Turns a RechargeModel from the injected provider into a RechargeOrderContract.Model through
 * RechargeModule.providePresenter. The result is checked for null on every request.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeOrderContract;
import com.dalsalor.buff.mvp.model.RechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeModelProvider implements Factory {
    private final RechargeModule module;
    private final Provider<RechargeModel> modelProvider;

    @Override
    public Object get() {
        return provideRechargePresenter();
    }

    public RechargeModelProvider(RechargeModule module, Provider<RechargeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the model object itself. The provider is queried again on each call, and a null
     * result throws NullPointerException with the message below.
     */
    public RechargeOrderContract.Model provideRechargePresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeModelProvider create(RechargeModule module, Provider<RechargeModel> modelProvider) {
        return new RechargeModelProvider(module, modelProvider);
    }
}
