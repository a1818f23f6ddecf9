/*
 * Declares one inject method for RebateListActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RebateListActivity;

public interface RebateListActivitySubcomponent {
    void inject(RebateListActivity rebateListActivity);
}
