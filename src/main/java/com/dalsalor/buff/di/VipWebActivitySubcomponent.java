/*
 * Injection contract for VipWebActivity. Its Builder takes a FanUserListContract.View2 as module
 * and the AppComponent, then build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.FanUserListContract;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;

public interface VipWebActivitySubcomponent {
    void inject(VipWebActivity vipWebActivity);

    interface Builder {
        VipWebActivitySubcomponent build();
        Builder setModule(FanUserListContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
