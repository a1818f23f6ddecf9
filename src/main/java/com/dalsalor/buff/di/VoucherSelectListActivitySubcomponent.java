/*
 * Declares one inject method for VoucherSelectListActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;

public interface VoucherSelectListActivitySubcomponent {
    void inject(VoucherSelectListActivity voucherSelectListActivity);
}
