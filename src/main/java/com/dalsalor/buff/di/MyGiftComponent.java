/*
 * Declares one method that injects dependencies into a MyGiftActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;

public interface MyGiftComponent {
    void inject(MyGiftActivity mygiftactivity);
}
