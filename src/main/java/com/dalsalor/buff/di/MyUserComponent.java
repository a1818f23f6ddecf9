/*
 * Declares one method that injects dependencies into a MyUserFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.MyUserFragment;

public interface MyUserComponent {
    void inject(MyUserFragment myuserfragment);
}
