/*
 * Injection contract for SetPayPswActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SetPayPswActivity;

public interface SetPayPswActivitySubcomponent {
    void inject(SetPayPswActivity setPayPswActivity);
}
