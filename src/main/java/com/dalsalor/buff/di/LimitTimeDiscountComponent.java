/*
 * Declares injection for LimitTimeDiscountActivity and a chained Builder whose view method takes a
 * LimitTimeDiscountContract.View, alongside the app component, before the component is built.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.LimitTimeDiscountContract;
import com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity;

public interface LimitTimeDiscountComponent {
    void inject(LimitTimeDiscountActivity limittimediscountactivity);

    interface Builder {
        Builder view(LimitTimeDiscountContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LimitTimeDiscountComponent build();
    }
}
