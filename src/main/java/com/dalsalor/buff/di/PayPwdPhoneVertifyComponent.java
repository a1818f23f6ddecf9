/*
 * Declares one method that injects dependencies into a PayPwdPhoneVertifyActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.PayPwdPhoneVertifyActivity;

public interface PayPwdPhoneVertifyComponent {
    void inject(PayPwdPhoneVertifyActivity paypwdphonevertifyactivity);
}
