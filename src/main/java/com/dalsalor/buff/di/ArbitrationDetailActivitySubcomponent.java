/*
 * Injection contract for ArbitrationDetailActivityActivity. Its Builder chains setModule with an
 * ArbitrationDetailContract.View2 and setAppComponent with the shared AppComponent, then build
 * returns an ArbitrationDetailActivitySubcomponent ready for inject.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ArbitrationDetailContract;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;

public interface ArbitrationDetailActivitySubcomponent {

    void inject(ArbitrationDetailActivityActivity arbitrationDetailActivityActivity);

    interface Builder {
        Builder setModule(ArbitrationDetailContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        ArbitrationDetailActivitySubcomponent build();
    }
}
