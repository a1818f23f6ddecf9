/*
 * Injection contract for RechargeQQCoinActivity. Its Builder chains setAppComponent and setModule,
 * which takes a DiscountOrderContract.View2, then build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.DiscountOrderContract;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;

public interface RechargeQQCoinActivitySubcomponent {
    void inject(RechargeQQCoinActivity rechargeQQCoinActivity);

    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        Builder setModule(DiscountOrderContract.View2 module);
        RechargeQQCoinActivitySubcomponent build();
    }
}
