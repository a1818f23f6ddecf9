/*
 * Declares one method that injects dependencies into a PropTradeListWaitReceiveFragment instance.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;

public interface PropTradeListWaitReceiveComponent {
    void inject(PropTradeListWaitReceiveFragment proptradelistwaitreceivefragment);
}
