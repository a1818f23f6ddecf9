/*
 * Injection contract for VipDiscountActivity. Its Builder chains setModule with a
 * VipGameListContract.View2 and setAppComponent, and build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.VipGameListContract;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;

public interface VipDiscountActivitySubcomponent {
    void inject(VipDiscountActivity vipDiscountActivity);

    interface Builder {
        VipDiscountActivitySubcomponent build();
        Builder setModule(VipGameListContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
