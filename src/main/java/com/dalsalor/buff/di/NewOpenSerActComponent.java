/*
 * Declares injection for NewOpenSerActActivity and a chained Builder whose module method takes a
 * NewOpenSerActContract.View, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.NewOpenSerActContract;
import com.dalsalor.buff.mvp.ui.activity.NewOpenSerActActivity;

public interface NewOpenSerActComponent {
    void inject(NewOpenSerActActivity newopenseractactivity);

    interface Builder {
        Builder module(NewOpenSerActContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewOpenSerActComponent build();
    }
}
