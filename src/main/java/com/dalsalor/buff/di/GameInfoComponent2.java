/*
 * Declares two overloaded inject methods, one for GameInfoActivity and one for GameInfoFragment,
 * chosen by argument type.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoFragment;

public interface GameInfoComponent2 {
    void inject(GameInfoActivity gameInfoActivity);

    void inject(GameInfoFragment gameInfoFragment);
}
