/*
 * Declares injection for IdentityAuthActivityActivity and a chained Builder whose view method
 * takes a BankCardContract.View, alongside the app component, before the component is built.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.BankCardContract;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;

public interface IdentityAuthActivityComponent {
    void inject(IdentityAuthActivityActivity identityAuthActivityActivity);

    interface Builder {
        Builder view(BankCardContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        IdentityAuthActivityComponent build();
    }
}
