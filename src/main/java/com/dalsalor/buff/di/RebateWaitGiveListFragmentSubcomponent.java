/*
 * Declares one inject method for the RebateWaitGiveListFragment, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RebateWaitGiveListFragment;

public interface RebateWaitGiveListFragmentSubcomponent {
    void inject(RebateWaitGiveListFragment rebateWaitGiveListFragment);
}
