/*
 * Returns the RechargeOrderContract.View2 kept in RechargeModule, checking it for null on each
 * request.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeViewProvider implements Factory {
    private final RechargeModule module;

    @Override
    public Object get() {
        return provideRechargeView();
    }

    public RechargeViewProvider(RechargeModule module) {
        this.module = module;
    }

    /**
     * Reads the module's view on every call, so a reassigned view field is picked up. A null value
     * throws NullPointerException.
     */
    public RechargeOrderContract.View2 provideRechargeView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeViewProvider create(RechargeModule module) {
        return new RechargeViewProvider(module);
    }
}
