/*
 * Declares one method that injects dependencies into a MarketActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.MarketActivity;

public interface MarketComponent {
    void inject(MarketActivity marketactivity);
}
