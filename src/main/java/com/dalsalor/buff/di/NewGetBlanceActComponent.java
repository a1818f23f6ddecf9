/*
 * Declares injection for NewGetBlanceActActivity and a chained Builder whose module method takes a
 * NewGetBlanceActContract.View, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.NewGetBlanceActContract;
import com.dalsalor.buff.mvp.ui.activity.NewGetBlanceActActivity;

public interface NewGetBlanceActComponent {
    void inject(NewGetBlanceActActivity newgetblanceactactivity);

    interface Builder {
        Builder module(NewGetBlanceActContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewGetBlanceActComponent build();
    }
}
