/*
 * Dagger factory that returns the view a VoucherHisListModule holds, typed as
 * VoucherHistoryContract.View2, on each get() call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.di2.VoucherHisListModule;
import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class VoucherHisListViewFactory implements Factory<VoucherHistoryContract.View2> {
    private final VoucherHisListModule module;

    public VoucherHisListViewFactory(VoucherHisListModule module) {
        this.module = module;
    }

    @Override
    public VoucherHistoryContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with this
        // message at injection time.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VoucherHisListViewFactory create(VoucherHisListModule module) {
        return new VoucherHisListViewFactory(module);
    }
}
