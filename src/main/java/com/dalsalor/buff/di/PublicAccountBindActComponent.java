/*
 * Declares injection for PublicAccountBindActActivity and a chained Builder whose module method
 * takes a WechatBindContract.View2 view, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.WechatBindContract;
import com.dalsalor.buff.mvp.ui.activity.PublicAccountBindActActivity;

public interface PublicAccountBindActComponent {
    void inject(PublicAccountBindActActivity publicaccountbindactactivity);

    interface Builder {
        Builder module(WechatBindContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PublicAccountBindActComponent build();
    }
}
