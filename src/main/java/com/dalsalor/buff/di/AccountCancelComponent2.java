/*
 * Declares the contract for a component that injects an AccountCancelActivity, plus a builder
 * taking an AccountCancelContract.View2 and an AppComponent before build() returns it.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.AccountCancelContract;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelActivity;

/**
 * Component that injects {@link AccountCancelActivity}.
 */
public interface AccountCancelComponent2 {
    void inject(AccountCancelActivity activity);

    interface Builder {
        Builder setModule(AccountCancelContract.View2 view);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        AccountCancelComponent2 build();
    }
}
