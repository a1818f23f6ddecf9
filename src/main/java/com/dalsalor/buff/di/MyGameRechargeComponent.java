/*
 * Declares one method that injects dependencies into a MyGameRechargeFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.MyGameRechargeFragment;

public interface MyGameRechargeComponent {
    void inject(MyGameRechargeFragment mygamerechargefragment);
}
