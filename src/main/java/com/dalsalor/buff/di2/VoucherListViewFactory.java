/*
 * Dagger factory that returns the view a VoucherListModule holds, typed as
 * VoucherListContract.View2, on each get() call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.di2.VoucherListModule;
import com.dalsalor.buff.mvp.contract.VoucherListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class VoucherListViewFactory implements Factory<VoucherListContract.View2> {
    private final VoucherListModule module;

    public VoucherListViewFactory(VoucherListModule module) {
        this.module = module;
    }

    @Override
    public VoucherListContract.View2 get() {
        // If the module's view is null, checkNotNull throws NullPointerException with this message
        // rather than injecting null.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VoucherListViewFactory create(VoucherListModule module) {
        return new VoucherListViewFactory(module);
    }
}
