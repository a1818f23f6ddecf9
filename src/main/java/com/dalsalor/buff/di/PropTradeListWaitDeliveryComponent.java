/*
 * Declares one method that injects dependencies into a PropTradeListWaitDeliveryFragment instance.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;

public interface PropTradeListWaitDeliveryComponent {
    void inject(PropTradeListWaitDeliveryFragment proptradelistwaitdeliveryfragment);
}
