/*
 * Declares injection for MonthCardDetailsActivity and a chained Builder whose module method takes
 * a MonthCardDetailContract.View2 view, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.MonthCardDetailContract;
import com.dalsalor.buff.mvp.ui.activity.MonthCardDetailsActivity;

public interface MonthCardDetailsComponent {
    void inject(MonthCardDetailsActivity monthcarddetailsactivity);

    interface Builder {
        Builder module(MonthCardDetailContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MonthCardDetailsComponent build();
    }
}
