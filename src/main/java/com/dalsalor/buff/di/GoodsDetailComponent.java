/*
 * Declares one method that injects dependencies into a GoodsDetailActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;

public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity goodsdetailactivity);
}
