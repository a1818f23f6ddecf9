/*
 * Declares one method that injects dependencies into an EarningsActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.EarningsActivity;

public interface EarningsComponent {
    void inject(EarningsActivity earningsActivity);
}
