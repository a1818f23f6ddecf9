/*
 * Declares one method that injects dependencies into a GameOpenServerActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.GameOpenServerActivity;

public interface GameOpenServerActivityComponent {
    void inject(GameOpenServerActivity gameopenserveractivity);
}
