/*
 * Declares one inject method for WelcomeActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.WelcomeActivity;

public interface WelcomeActivitySubcomponent {

    void inject(WelcomeActivity welcomeActivity);

}
