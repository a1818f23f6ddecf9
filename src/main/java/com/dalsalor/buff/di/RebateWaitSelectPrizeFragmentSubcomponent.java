/*
 * Injection contract for the RebateWaitSelectPrizeFragment; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.RebateWaitSelectPrizeFragment;

public interface RebateWaitSelectPrizeFragmentSubcomponent {
    void inject(RebateWaitSelectPrizeFragment rebateWaitSelectPrizeFragment);
}
