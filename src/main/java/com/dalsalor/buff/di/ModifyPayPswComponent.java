/*
 * Declares one method that injects dependencies into a ModifyPayPswActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ModifyPayPswActivity;

public interface ModifyPayPswComponent {
    void inject(ModifyPayPswActivity modifypaypswactivity);
}
