/*
 * Declares one method that injects dependencies into a PropTradeListFinishFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.PropTradeListFinishFragment;

public interface PropTradeListFinishComponent {
    void inject(PropTradeListFinishFragment proptradelistfinishfragment);
}
