/*
 * Declares injection for GameInfoWelfareFragment and a chained Builder whose module method takes a
 * GameWelfareContract.View2 view, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.GameWelfareContract;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoWelfareFragment;

public interface GameInfoWelfareComponent {
    void inject(GameInfoWelfareFragment gameInfoWelfareFragment);

    interface Builder {
        Builder module(GameWelfareContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GameInfoWelfareComponent build();
    }
}
