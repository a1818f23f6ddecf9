/*
 * Injection contract for ActiveListActivity. Its Builder takes an ActiveListContract.View2 and the
 * shared AppComponent through chainable setters, and build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ActiveListContract;
import com.dalsalor.buff.mvp.ui.activity.ActiveListActivity;

public interface ActiveListActivitySubcomponent {
    void inject(ActiveListActivity activeListActivity);


    interface Builder {
        Builder setModule(ActiveListContract.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        ActiveListActivitySubcomponent build();
    }
}
