/*
 * Declares one inject method for RechargeRecordActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;

public interface RechargeRecordActivitySubcomponent {
    void inject(RechargeRecordActivity rechargeRecordActivity);
}
