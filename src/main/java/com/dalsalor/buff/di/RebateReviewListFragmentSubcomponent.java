/*
 * Injection contract for RebateReviewListFragment; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RebateReviewListFragment;

public interface RebateReviewListFragmentSubcomponent {
    void inject(RebateReviewListFragment rebateReviewListFragment);
}
