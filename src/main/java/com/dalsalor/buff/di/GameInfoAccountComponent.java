/*
 * Declares injection for GameInfoAccountFragment and a chained Builder whose module method takes
 * an AccountTransactionContract.View2 view, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.AccountTransactionContract;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoAccountFragment;

public interface GameInfoAccountComponent {
    void inject(GameInfoAccountFragment gameInfoAccountFragment);

    interface Builder {
        Builder module(AccountTransactionContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GameInfoAccountComponent build();
    }
}
