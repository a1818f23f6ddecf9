/*
 * Declares one method that injects dependencies into a GameOpenServerFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.GameOpenServerFragment;

public interface GameOpenServerFragmentComponent2 {
    void inject(GameOpenServerFragment gameOpenServerFragment);
}
