/*
 * Declares injection for MessageActivity and a chained Builder that takes a MessageContract.View2
 * view and the app component before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.MessageContract;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;

public interface MessageComponent {
    void inject(MessageActivity messageactivity);

    interface Builder {
        Builder module(MessageContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MessageComponent build();
    }
}
