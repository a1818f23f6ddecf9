/*
 * Declares one inject method for VoucherHisListActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.VoucherHisListActivity;

public interface VoucherHisListActivitySubcomponent {
    void inject(VoucherHisListActivity voucherHisListActivity);
}
