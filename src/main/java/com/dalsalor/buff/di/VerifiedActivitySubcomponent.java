/*
 * Injection contract for VerifiedActivity. Its Builder takes a SimpleResultContract2.View2 as
 * module and the AppComponent through chainable setters, and build returns the subcomponent.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.SimpleResultContract2;
import com.dalsalor.buff.mvp.ui.activity.VerifiedActivity;

public interface VerifiedActivitySubcomponent {
    void inject(VerifiedActivity verifiedActivity);

    interface Builder {
        VerifiedActivitySubcomponent build();
        Builder setModule(SimpleResultContract2.View2 module);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
