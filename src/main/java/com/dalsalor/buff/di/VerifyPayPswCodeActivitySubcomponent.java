/*
 * Injection contract for VerifyPayPswCodeActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;

public interface VerifyPayPswCodeActivitySubcomponent {
    void inject(VerifyPayPswCodeActivity verifyPayPswCodeActivity);
}
