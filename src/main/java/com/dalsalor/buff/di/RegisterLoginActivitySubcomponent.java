/*
 * Injection contract for RegisterLoginActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;

public interface RegisterLoginActivitySubcomponent {
    void inject(RegisterLoginActivity registerLoginActivity);
}
