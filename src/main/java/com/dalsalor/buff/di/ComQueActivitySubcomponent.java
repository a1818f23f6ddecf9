/*
 * Injection contract for ComQueActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.ComQueActivity;

public interface ComQueActivitySubcomponent {
    void inject(ComQueActivity ComQueActivity);
}
