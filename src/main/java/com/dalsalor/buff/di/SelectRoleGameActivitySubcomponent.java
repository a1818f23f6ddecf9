/*
 * Declares one inject method for SelectRoleGameActivity, with no builder.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;

public interface SelectRoleGameActivitySubcomponent {
    void inject(SelectRoleGameActivity selectRoleGameActivity);
}
