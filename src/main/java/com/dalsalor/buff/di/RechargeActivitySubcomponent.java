/*
 * Declares one inject method for RechargeActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;

public interface RechargeActivitySubcomponent {
    void inject(RechargeActivity rechargeActivity);
}
