/*
 * Exposes the view stored in AccountRecordModule as AccountRecordContract.View2 through the Dagger
 * Factory interface, failing fast when that view is null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRecordProvideViewFactory implements Factory<AccountRecordContract.View2> {
    private final AccountRecordModule module;

    public AccountRecordProvideViewFactory(AccountRecordModule module) {
        this.module = module;
    }

    @Override
    public AccountRecordContract.View2 get() {
        return provideView();
    }

    /**
     * The module hands back the one view object it was built with, so every call returns the same
     * instance; a module built with null makes this throw NullPointerException.
     */
    public AccountRecordContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountRecordProvideViewFactory create(AccountRecordModule module) {
        return new AccountRecordProvideViewFactory(module);
    }
}
