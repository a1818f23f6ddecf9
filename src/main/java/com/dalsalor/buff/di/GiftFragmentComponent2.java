/*
 * Declares one method that injects dependencies into a GiftFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.GiftFragment;

public interface GiftFragmentComponent2 {
    void inject(GiftFragment giftFragment);
}
