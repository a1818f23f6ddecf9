/*
 * Returns the SellAccountContract.View2 stored in AccountSellModule through the Dagger Factory
 * interface, refusing to hand out null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SellAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSellProvideViewFactory implements Factory<SellAccountContract.View2> {
    private final AccountSellModule module;

    public AccountSellProvideViewFactory(AccountSellModule module) {
        this.module = module;
    }

    @Override
    public SellAccountContract.View2 get() {
        return provideView();
    }

    /**
     * The same stored view comes back on every call; if the module received null at construction,
     * this throws NullPointerException rather than returning it.
     */
    public SellAccountContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountSellProvideViewFactory create(AccountSellModule module) {
        return new AccountSellProvideViewFactory(module);
    }
}
