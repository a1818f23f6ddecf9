/*
 * Injection contract for SdkLoginActivity. Its Builder chains setAppComponent and setModule with a
 * GameSdkTokenContract.View2, and build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.GameSdkTokenContract;
import com.dalsalor.buff.mvp.ui.activity.SdkLoginActivity;

public interface SdkLoginActivitySubcomponent {
    void inject(SdkLoginActivity sdkLoginActivity);

    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        Builder setModule(GameSdkTokenContract.View2 module);
        SdkLoginActivitySubcomponent build();
    }
}
