/*
 * Injection contract for BindBankActActivity. The Builder collects a BindBankContract.View2 and
 * the AppComponent through chainable setters, and build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.BindBankContract;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;

public interface BindBankActActivitySubcomponent {
    void inject(BindBankActActivity bindBankActActivity);

    interface Builder {
        Builder setModule(BindBankContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        BindBankActActivitySubcomponent build();
    }
}
