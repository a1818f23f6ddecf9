/*
 * Declares one method that injects dependencies into a PropTradeListArbitrationFragment instance.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.PropTradeListArbitrationFragment;

public interface PropTradeListArbitrationComponent {
    void inject(PropTradeListArbitrationFragment proptradelistarbitrationfragment);
}
