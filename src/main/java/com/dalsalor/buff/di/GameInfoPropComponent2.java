/*
 * Declares injection for GameInfoPropFragment and a chained Builder that takes a
 * MarketPropListContract.View2 view and the app component before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoPropFragment;

public interface GameInfoPropComponent2 {
    void inject(GameInfoPropFragment gameInfoPropFragment);

    interface Builder {
        Builder view(MarketPropListContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GameInfoPropComponent2 build();
    }
}
