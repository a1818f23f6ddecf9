/*
 * Injection contract for BankListActivity. Its Builder chains setModule with a
 * BindBankListContract.View2 and setAppComponent, and build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.BindBankListContract;
import com.dalsalor.buff.mvp.ui.activity.BankListActivity;

public interface BankListActivitySubcomponent {
    void inject(BankListActivity bankListActivit);

    interface Builder {
        Builder setModule(BindBankListContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        BankListActivitySubcomponent build();
    }
}
