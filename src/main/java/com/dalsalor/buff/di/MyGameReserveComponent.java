/*
 * Declares one method that injects dependencies into a MyGameReserveFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.MyGameReserveFragment;

public interface MyGameReserveComponent {
    void inject(MyGameReserveFragment mygamereservefragment);
}
