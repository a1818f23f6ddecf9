/*
 * Injection contract for BuyVoucherConfirmActivity. Its Builder takes a
 * BuyCouponDetailContract.View2 as module plus the shared AppComponent, each setter returning the
 * Builder, before build yields the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.BuyCouponDetailContract;
import com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity;

public interface BuyVoucherConfirmActivitySubcomponent {
    void inject(BuyVoucherConfirmActivity buyVoucherConfirmActivity);

    interface Builder {
        Builder setModule(BuyCouponDetailContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        BuyVoucherConfirmActivitySubcomponent build();
    }
}
