/*
 * Injection contract for TranceBalanceActivity. Unlike most builders here, its setters are named
 * view, taking a WithdrawContract.View2, and appComponent; both return the Builder for chaining
 * before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;

public interface TranceBalanceActivitySubcomponent {
    void inject(TranceBalanceActivity tranceBalanceActivity);


    interface Builder {
        TranceBalanceActivitySubcomponent build();
        Builder view(WithdrawContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
