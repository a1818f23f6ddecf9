/*
 * Dagger factory that returns the view a VoucherSelectListModule holds. That view is typed as
 * CouponSelectContract.View2, since the module's view field has that type.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.di2.VoucherSelectListModule;
import com.dalsalor.buff.mvp.contract.CouponSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class VoucherSelectListViewFactory implements Factory<CouponSelectContract.View2> {
    private final VoucherSelectListModule module;

    public VoucherSelectListViewFactory(VoucherSelectListModule module) {
        this.module = module;
    }

    @Override
    public CouponSelectContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with this
        // message at injection time.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VoucherSelectListViewFactory create(VoucherSelectListModule module) {
        return new VoucherSelectListViewFactory(module);
    }
}
