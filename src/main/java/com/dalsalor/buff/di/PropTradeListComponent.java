/*
 * Declares one method that injects dependencies into a PropTradeListActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;

public interface PropTradeListComponent {
    void inject(PropTradeListActivity proptradelistactivity);
}
