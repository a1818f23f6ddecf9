/*
 * Injection contract for SelectGameActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SelectGameActivity;

public interface SelectGameActivitySubcomponent {
    void inject(SelectGameActivity selectGameActivity);
}
