/*
 * Declares one method that injects dependencies into a MyGiftDetailActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.MyGiftDetailActivity;

public interface MyGiftDetailComponent {
    void inject(MyGiftDetailActivity mygiftdetailactivity);
}
