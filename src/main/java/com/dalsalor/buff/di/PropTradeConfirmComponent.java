/*
 * Declares one method that injects dependencies into a PropTradeConfirmActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.PropTradeConfirmActivity;

public interface PropTradeConfirmComponent {
    void inject(PropTradeConfirmActivity proptradeconfirmactivity);
}
