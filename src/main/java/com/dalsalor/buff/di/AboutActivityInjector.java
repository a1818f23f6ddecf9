/*
 * Declares one method, inject, which receives the AboutActivity to be filled in.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.AboutActivity;

public interface AboutActivityInjector {

    void inject(AboutActivity activity);
}
