/*
 * Injection contract for RebateAllListFragment; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RebateAllListFragment;

public interface RebateAllListFragmentSubcomponent {
    void inject(RebateAllListFragment rebateAllListFragment);
}
