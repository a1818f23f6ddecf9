package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;

/**
 * What AccountRecordComponent builds: the injector of AccountRecordActivity.
 */
public interface AccountRecordInjector {
    void inject(AccountRecordActivity activity);
}
