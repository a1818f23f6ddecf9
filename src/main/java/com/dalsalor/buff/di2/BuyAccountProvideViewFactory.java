/*
 * Returns the TransactionDetailsContract.View2 held by BuyAccountModule through the Dagger Factory
 * interface, failing fast on null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyAccountProvideViewFactory
        implements Factory<TransactionDetailsContract.View2> {
    private final BuyAccountModule module;

    public BuyAccountProvideViewFactory(BuyAccountModule module) {
        this.module = module;
    }

    @Override
    public TransactionDetailsContract.View2 get() {
        return provideView();
    }

    /**
     * Repeated calls return the one view instance the module was built with; a module constructed
     * with null makes this throw NullPointerException.
     */
    public TransactionDetailsContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BuyAccountProvideViewFactory create(BuyAccountModule module) {
        return new BuyAccountProvideViewFactory(module);
    }
}
