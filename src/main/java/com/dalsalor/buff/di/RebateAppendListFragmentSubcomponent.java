/*
 * Injection contract for RebateAppendListFragmentFragment. Its Builder lists setAppComponent
 * before setModule, which takes a RebateRecordContract.View2. Both return the Builder, so they can
 * be chained before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.RebateRecordContract;
import com.dalsalor.buff.mvp.ui.fragment.RebateAppendListFragmentFragment;

public interface RebateAppendListFragmentSubcomponent {
    void inject(RebateAppendListFragmentFragment rebateAppendListFragmentFragment);

    interface Builder {
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        Builder setModule(RebateRecordContract.View2 module);
        RebateAppendListFragmentSubcomponent build();
    }
}
