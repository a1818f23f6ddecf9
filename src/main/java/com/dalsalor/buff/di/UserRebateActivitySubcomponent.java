/*
 * Declares one inject method for UserRebateActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;

public interface UserRebateActivitySubcomponent {
    void inject(UserRebateActivity userRebateActivity);
}
