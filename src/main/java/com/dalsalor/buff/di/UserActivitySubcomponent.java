/*
 * Declares one inject method for UserActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.UserActivity;

public interface UserActivitySubcomponent {
    void inject(UserActivity userActivity);
}
