/*
 * Declares injection for GameInfoGiftFragment and a chained Builder that takes a
 * GameGiftContract.View2 view and the app component before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.GameGiftContract;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment;

public interface GameInfoGiftComponent2 {
    void inject(GameInfoGiftFragment gameInfoGiftFragment);

    interface Builder {
        Builder view(GameGiftContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GameInfoGiftComponent2 build();
    }
}
