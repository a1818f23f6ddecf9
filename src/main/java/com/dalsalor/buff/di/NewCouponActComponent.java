/*
 * Declares injection for NewCouponActActivity and a chained Builder whose module method takes a
 * CouponListContract.View, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.CouponListContract;
import com.dalsalor.buff.mvp.ui.activity.NewCouponActActivity;

public interface NewCouponActComponent {
    void inject(NewCouponActActivity newcouponactactivity);

    interface Builder {
        Builder module(CouponListContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewCouponActComponent build();
    }
}
