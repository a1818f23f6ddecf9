/*
 * Declares one method that injects dependencies into a PropTradeDetailsActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;

public interface PropTradeDetailsComponent {
    void inject(PropTradeDetailsActivity proptradedetailsactivity);
}
