/*
 * Injection contract for RebateInfoActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;

public interface RebateInfoActivitySubcomponent {
    void inject(RebateInfoActivity rebateInfoActivity);
}
