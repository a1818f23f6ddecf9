/*
 * Declares one method that injects dependencies into an AccountSellActivity.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;

public interface AccountSellComponent {
    void inject(AccountSellActivity accountsellactivity);
}
