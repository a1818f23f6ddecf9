/*
 * Exposes the BuyRecordDetailContract.View2 stored in BuyRecordDetailModule through the Dagger
 * Factory interface and never hands out null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordDetailProvideViewFactory
        implements Factory<BuyRecordDetailContract.View2> {
    private final BuyRecordDetailModule module;

    public BuyRecordDetailProvideViewFactory(BuyRecordDetailModule module) {
        this.module = module;
    }

    @Override
    public BuyRecordDetailContract.View2 get() {
        return provideView();
    }

    /**
     * Returns the same view object on each call; if the module was built with null, checkNotNull
     * throws NullPointerException with the message shown.
     */
    public BuyRecordDetailContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BuyRecordDetailProvideViewFactory create(BuyRecordDetailModule module) {
        return new BuyRecordDetailProvideViewFactory(module);
    }
}
