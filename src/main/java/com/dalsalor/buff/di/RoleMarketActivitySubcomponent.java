/*
 * Injection contract for RoleMarketActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;

public interface RoleMarketActivitySubcomponent {
    void inject(RoleMarketActivity roleMarketActivity);
}
