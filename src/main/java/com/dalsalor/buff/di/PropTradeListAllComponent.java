/*
 * Declares one method that injects dependencies into a PropTradeListAllFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;

public interface PropTradeListAllComponent {
    void inject(PropTradeListAllFragment proptradelistallfragment);
}
