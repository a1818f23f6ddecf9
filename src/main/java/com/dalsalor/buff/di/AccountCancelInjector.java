package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.AccountCancelContract;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelActivity;

/**
 * What {@link AccountCancelComponent} offers: injection of {@link AccountCancelActivity}, and the
 * builder that takes the screen's view and the app component.
 */
public interface AccountCancelInjector {
    void inject(AccountCancelActivity activity);

    interface Builder {
        Builder module(AccountCancelContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        AccountCancelInjector build();
    }
}
