/*
 * Declares one inject method for ToBalanceActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ToBalanceActivity;

public interface ToBalanceActivitySubcomponent {
    void inject(ToBalanceActivity toBalanceActivity);
}
