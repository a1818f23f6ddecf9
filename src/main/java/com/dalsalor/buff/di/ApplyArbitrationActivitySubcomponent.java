/*
 * Injection contract for ApplyArbitrationActivity. The nested Builder accepts an
 * ApplyArbitrationContract.View2 as its module plus the AppComponent, each setter returning the
 * Builder, before build produces the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ApplyArbitrationContract;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;

public interface ApplyArbitrationActivitySubcomponent {
    void inject(ApplyArbitrationActivity applyArbitrationActivity);

    interface Builder {
        Builder setModule(ApplyArbitrationContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        ApplyArbitrationActivitySubcomponent build();
    }
}
