/*
 * Declares injection for NewInfoGifActActivity and a chained Builder whose module method takes a
 * NewInfoGifActContract.View, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.NewInfoGifActContract;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;

public interface NewInfoGifActComponent {
    void inject(NewInfoGifActActivity newinfogifactactivity);

    interface Builder {
        Builder module(NewInfoGifActContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        NewInfoGifActComponent build();
    }
}
