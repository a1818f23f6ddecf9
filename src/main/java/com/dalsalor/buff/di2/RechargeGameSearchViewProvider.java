/*
 * Hands out the RechargeSearchContract.View2 stored in a RechargeGameSearchModule, so every get
 * returns the single view that module was built with.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeGameSearchViewProvider implements Factory {
    private final RechargeGameSearchModule module;

    @Override
    public Object get() {
        return provideRechargeGameSearchView();
    }

    public RechargeGameSearchViewProvider(RechargeGameSearchModule module) {
        this.module = module;
    }

    /**
     * A null view passed to the module is not caught when the module is built. It surfaces here,
     * on the first lookup, as a NullPointerException.
     */
    public RechargeSearchContract.View2 provideRechargeGameSearchView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeGameSearchViewProvider create(RechargeGameSearchModule module) {
        return new RechargeGameSearchViewProvider(module);
    }
}
