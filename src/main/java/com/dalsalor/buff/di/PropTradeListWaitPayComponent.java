/*
 * Declares one method that injects dependencies into a PropTradeListWaitPayFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;

public interface PropTradeListWaitPayComponent {
    void inject(PropTradeListWaitPayFragment proptradelistwaitpayfragment);
}
