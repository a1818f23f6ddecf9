/*
 * Gives the AccountSellRecordContract.View2 held by AccountSellRecordModule to callers of the
 * Dagger Factory interface, throwing instead of returning null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSellRecordProvideViewFactory
        implements Factory<AccountSellRecordContract.View2> {
    private final AccountSellRecordModule module;

    public AccountSellRecordProvideViewFactory(AccountSellRecordModule module) {
        this.module = module;
    }

    @Override
    public AccountSellRecordContract.View2 get() {
        return provideView();
    }

    /**
     * Returns the single view the module was constructed with, the same object on every call; a
     * null view makes checkNotNull throw NullPointerException with the message shown.
     */
    public AccountSellRecordContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountSellRecordProvideViewFactory create(AccountSellRecordModule module) {
        return new AccountSellRecordProvideViewFactory(module);
    }
}
