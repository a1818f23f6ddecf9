/*
 * Injection contract for VoucherRecordActivity. Its Builder chains setModule with a
 * VoucherRecordContract.View2 and setAppComponent with the shared AppComponent, and build returns
 * the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.ui.activity.VoucherRecordActivity;

public interface VoucherRecordActivitySubcomponent {
    void inject(VoucherRecordActivity voucherRecordActivity);

    interface Builder {
        VoucherRecordActivitySubcomponent build();
        Builder setModule(VoucherRecordContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
