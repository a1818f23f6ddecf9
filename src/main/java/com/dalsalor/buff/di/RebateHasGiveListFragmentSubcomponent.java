/*
 * Declares one inject method for RebateHasGiveListFragment, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RebateHasGiveListFragment;

public interface RebateHasGiveListFragmentSubcomponent {
    void inject(RebateHasGiveListFragment rebateHasGiveListFragment);
}
