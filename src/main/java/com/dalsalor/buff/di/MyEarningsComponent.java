/*
 * Declares one method that injects dependencies into a MyEarningsFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;

public interface MyEarningsComponent {
    void inject(MyEarningsFragment myearningsfragment);
}
