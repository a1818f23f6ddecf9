/*
 * Injection contract for WithdrawRecordActivity. Its Builder chains setModule with a
 * WithdrawRecordContract.View2 and setAppComponent with the shared AppComponent, and build returns
 * the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.ui.activity.WithdrawRecordActivity;

public interface WithdrawRecordActivitySubcomponent {
    void inject(WithdrawRecordActivity withdrawRecordActivity);

    interface Builder {
        WithdrawRecordActivitySubcomponent build();
        Builder setModule(WithdrawRecordContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
