/*
 * Declares injection for LoginActivity and a chained Builder that takes a LoginContract.View2 view
 * and the app component before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.LoginContract;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity loginactivity);

    interface Builder {
        Builder module(LoginContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LoginComponent build();
    }
}
