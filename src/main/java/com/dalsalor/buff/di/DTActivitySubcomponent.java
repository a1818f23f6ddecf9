/*
 * Injection contract for DTActivity. Its Builder takes an EmptyContract.View2 as module and the
 * AppComponent, then build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.EmptyContract;
import com.dalsalor.buff.mvp.ui.activity.DTActivity;

public interface DTActivitySubcomponent {
    void inject(DTActivity dtActivity);

    interface Builder {
        Builder setModule(EmptyContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        DTActivitySubcomponent build();
    }
}
