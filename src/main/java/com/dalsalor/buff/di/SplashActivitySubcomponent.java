/*
 * Injection contract for SplashActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SplashActivity;

public interface SplashActivitySubcomponent {

    void inject(SplashActivity splashActivity);

}
