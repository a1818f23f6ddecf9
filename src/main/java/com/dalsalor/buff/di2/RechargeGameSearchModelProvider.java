/*
 * Produces a RechargeSearchContract.Model per request. It fetches a RechargeGameSearchModel from
 * the held provider and routes it through RechargeGameSearchModule.providePresenter. Nothing is
 * cached, so each get call asks the provider again.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeSearchContract;
import com.dalsalor.buff.mvp.model.RechargeGameSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeGameSearchModelProvider implements Factory {
    private final RechargeGameSearchModule module;
    private final Provider<RechargeGameSearchModel> modelProvider;

    /**
     * Callers using the raw Factory type get the checked model back as a plain Object.
     */
    @Override
    public Object get() {
        return provideRechargeGameSearchPresenter();
    }

    public RechargeGameSearchModelProvider(RechargeGameSearchModule module, Provider<RechargeGameSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * If the module yields null, this throws NullPointerException carrying the message below
     * rather than returning null.
     */
    public RechargeSearchContract.Model provideRechargeGameSearchPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeGameSearchModelProvider create(RechargeGameSearchModule module, Provider<RechargeGameSearchModel> modelProvider) {
        return new RechargeGameSearchModelProvider(module, modelProvider);
    }
}
