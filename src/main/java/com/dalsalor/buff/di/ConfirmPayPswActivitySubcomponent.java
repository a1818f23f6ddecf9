/*
 * Injection contract for ConfirmPayPswActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ConfirmPayPswActivity;

public interface ConfirmPayPswActivitySubcomponent {
    void inject(ConfirmPayPswActivity confirmPayPswActivity);
}
