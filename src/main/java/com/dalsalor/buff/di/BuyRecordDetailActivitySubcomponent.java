/*
 * Injection contract for BuyRecordDetailActivity; only inject is declared.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;

public interface BuyRecordDetailActivitySubcomponent {
    void inject(BuyRecordDetailActivity buyRecordDetailActivity);
}
