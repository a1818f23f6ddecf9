/*
 * Declares injection for GameInfoOpenServiceFragment and a chained Builder whose view method takes
 * a NewGameOpenServiceContract.View2, alongside the app component, before build.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.NewGameOpenServiceContract;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;

public interface GameInfoOpenServiceComponent2 {
    void inject(GameInfoOpenServiceFragment gameInfoOpenServiceFragment);

    interface Builder {
        Builder view(NewGameOpenServiceContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GameInfoOpenServiceComponent2 build();
    }
}
