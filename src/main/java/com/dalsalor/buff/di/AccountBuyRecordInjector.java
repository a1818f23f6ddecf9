package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;

/**
 * What AccountBuyRecordComponent builds: the injector of AccountBuyRecourdFragment.
 */
public interface AccountBuyRecordInjector {
    void inject(AccountBuyRecourdFragment fragment);
}
