/*
 * Injection contract for RechargeBalanceActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;

public interface RechargeBalanceActivitySubcomponent {
    void inject(RechargeBalanceActivity rechargeBalanceActivity);
}
