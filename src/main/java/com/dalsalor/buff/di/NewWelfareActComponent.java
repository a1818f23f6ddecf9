/*
 * Declares injection for NewWelfareActActivity and a chained Builder whose module method takes a
 * NewWelfareActContract.View, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.NewWelfareActContract;
import com.dalsalor.buff.mvp.ui.activity.NewWelfareActActivity;

public interface NewWelfareActComponent {
    void inject(NewWelfareActActivity newwelfareactactivity);

    interface Builder {
        Builder module(NewWelfareActContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewWelfareActComponent build();
    }
}
