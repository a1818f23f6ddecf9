/*
 * Declares one method that injects dependencies into an AccountSellRecordFragment.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;

public interface AccountSellRecordComponent {
    void inject(AccountSellRecordFragment accountsellrecordfragment);
}
