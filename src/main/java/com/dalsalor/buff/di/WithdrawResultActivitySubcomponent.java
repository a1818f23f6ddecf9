package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.BlankContractE;
import com.dalsalor.buff.mvp.ui.activity.WithdrawResultActivity;

/**
 * Builder takes a BlankContractE.View2 and the app component; setters chain in any order.
 */
public interface WithdrawResultActivitySubcomponent {
    void inject(WithdrawResultActivity withdrawResultActivity);

    interface Builder {
        WithdrawResultActivitySubcomponent build();
        Builder setModule(BlankContractE.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
