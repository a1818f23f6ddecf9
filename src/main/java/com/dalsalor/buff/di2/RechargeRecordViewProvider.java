/*
 * Exposes the RechargeRecordContract.View2 held by a RechargeRecordModule. Each get returns that
 * same stored view after a null check.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeRecordViewProvider implements Factory {
    private final RechargeRecordModule module;

    @Override
    public Object get() {
        return provideRechargeRecordView();
    }

    public RechargeRecordViewProvider(RechargeRecordModule module) {
        this.module = module;
    }

    /**
     * A module built with a null view makes this throw NullPointerException with the message
     * below.
     */
    public RechargeRecordContract.View2 provideRechargeRecordView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RechargeRecordViewProvider create(RechargeRecordModule module) {
        return new RechargeRecordViewProvider(module);
    }
}
