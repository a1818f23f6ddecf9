/*
 * Declares one method that injects dependencies into a GiftDetailActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;

public interface GiftDetailComponent {
    void inject(GiftDetailActivity giftdetailactivity);
}
