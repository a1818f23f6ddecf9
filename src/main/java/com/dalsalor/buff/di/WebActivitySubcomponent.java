/*
 * Injection contract for WebActivity. Its Builder takes a WechatBindContract2.View2 as module and
 * the AppComponent, then build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.WechatBindContract2;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;

public interface WebActivitySubcomponent {
    void inject(WebActivity webActivity);

    interface Builder {
        WebActivitySubcomponent build();
        Builder setModule(WechatBindContract2.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
