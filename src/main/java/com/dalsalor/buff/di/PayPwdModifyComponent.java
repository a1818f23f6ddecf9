/*
 * Declares one method that injects dependencies into a PayPwdModifyActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.PayPwdModifyActivity;

public interface PayPwdModifyComponent {
    void inject(PayPwdModifyActivity paypwdmodifyactivity);
}
