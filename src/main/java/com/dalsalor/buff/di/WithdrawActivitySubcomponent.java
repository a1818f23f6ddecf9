/*
 * Injection contract for WithdrawActivity. Its Builder takes a BankBindContract.View2 as module
 * and the AppComponent through chainable setters, then build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.BankBindContract;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;

public interface WithdrawActivitySubcomponent {
    void inject(WithdrawActivity withdrawActivity);

    interface Builder {
        WithdrawActivitySubcomponent build();
        Builder setModule(BankBindContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
