/*
 * Injection contract for UserInfoActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.UserInfoActivity;

public interface UserInfoActivitySubcomponent {
    void inject(UserInfoActivity userInfoActivity);
}
