/*
 * Hands out the BalanceRecordContract.View2 kept by BalanceRecordModule through the Dagger Factory
 * interface and rejects a null view.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BalanceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceRecordProvideViewFactory implements Factory<BalanceRecordContract.View2> {
    private final BalanceRecordModule module;

    public BalanceRecordProvideViewFactory(BalanceRecordModule module) {
        this.module = module;
    }

    @Override
    public BalanceRecordContract.View2 get() {
        return provideView();
    }

    /**
     * Always the same object the module received at construction; if that was null, this throws
     * NullPointerException instead of passing null to callers.
     */
    public BalanceRecordContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BalanceRecordProvideViewFactory create(BalanceRecordModule module) {
        return new BalanceRecordProvideViewFactory(module);
    }
}
