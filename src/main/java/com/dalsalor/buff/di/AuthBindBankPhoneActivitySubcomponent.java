/*
 * Injection contract for AuthBindBankPhoneActActivity. The Builder takes an
 * AuthPhoneContract.View2 as module and the AppComponent, both through setters returning the
 * Builder for chaining, then build yields the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.AuthPhoneContract;
import com.dalsalor.buff.mvp.ui.activity.AuthBindBankPhoneActActivity;

public interface AuthBindBankPhoneActivitySubcomponent {
    void inject(AuthBindBankPhoneActActivity authBindBankPhoneActActivity);

    interface Builder {
        Builder setModule(AuthPhoneContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        AuthBindBankPhoneActivitySubcomponent build();
    }
}
