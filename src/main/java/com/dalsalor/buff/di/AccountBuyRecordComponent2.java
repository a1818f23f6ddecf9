/*
 * Declares a single injection point that takes an AccountBuyRecourdFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;

public interface AccountBuyRecordComponent2 {
    void inject(AccountBuyRecourdFragment fragment);


}
