/*
 * Declares one inject method for BalanceRecordActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.BalanceRecordActivity;

public interface BalanceRecordActivitySubcomponent {
    void inject(BalanceRecordActivity balanceRecordActivity);
}
