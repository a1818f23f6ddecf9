/*
 * Supplies AccountBuyRecordContract.View2 by asking AccountBuyRecordModule for its view each time
 * get() is called.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that AccountBuyRecordModule holds (the buy record list).
 */
public final class BaseViewFactory implements Factory<AccountBuyRecordContract.View2> {
    private final AccountBuyRecordModule module;

    public BaseViewFactory(AccountBuyRecordModule module) {
        this.module = module;
    }

    @Override
    public AccountBuyRecordContract.View2 get() {
        // A missing view fails here with a NullPointerException carrying this message, rather than
        // null being injected.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BaseViewFactory create(AccountBuyRecordModule module) {
        return new BaseViewFactory(module);
    }
}
