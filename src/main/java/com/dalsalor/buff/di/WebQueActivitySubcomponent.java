/*
 * Injection contract for WebQueActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.WebQueActivity;

public interface WebQueActivitySubcomponent {
    void inject(WebQueActivity webQueActivity);
}
