/*
 * Declares one method that injects dependencies into a MyGameFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.MyGameFragment;

public interface MyGameComponent {
    void inject(MyGameFragment mygamefragment);
}
