/*
 * Declares one inject method for CommitRebateActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;

public interface CommitRebateActivitySubcomponent {
    void inject(CommitRebateActivity commitRebateActivity);
}
