/*
 * Injection contract for VoucherListActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;

public interface VoucherListActivitySubcomponent {
    void inject(VoucherListActivity voucherListActivity);
}
