/*
 * Declares injection for MonthCardValidPeriodActivity and a chained Builder whose module method
 * takes a MonthCardDetailAltContract.View2 view, alongside the app component, before the component
 * can be built.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.MonthCardDetailAltContract;
import com.dalsalor.buff.mvp.ui.activity.MonthCardValidPeriodActivity;

public interface MonthCardValidPeriodComponent {
    void inject(MonthCardValidPeriodActivity monthcardvalidperiodactivity);

    interface Builder {
        Builder module(MonthCardDetailAltContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MonthCardValidPeriodComponent build();
    }
}
