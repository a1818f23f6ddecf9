/*
 * Injection contract for SellRecordDetailActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;

public interface SellRecordDetailActivitySubcomponent {
    void inject(SellRecordDetailActivity sellRecordDetailActivity);
}
