/*
 * Declares injection for AccountSecurityActivity and a chained Builder that takes a
 * UserBindContract.View2 view and the app component before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.UserBindContract;
import com.dalsalor.buff.mvp.ui.activity.AccountSecurityActivity;

public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity activity);

    interface Builder {
        Builder module(UserBindContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        AccountSecurityComponent build();
    }
}
