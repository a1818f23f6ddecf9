/*
 * Declares one inject method for the RechargeGameSearchActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;

public interface RechargeGameSearchActivitySubcomponent {
    void inject(RechargeGameSearchActivity rechargeGameSearchActivity);
}
