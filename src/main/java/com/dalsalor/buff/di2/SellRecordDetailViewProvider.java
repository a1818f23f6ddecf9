/*
 * Hands out the SellRecordDetailContract.View2 held by SellRecordDetailModule, so each get returns
 * that same view.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellRecordDetailViewProvider implements Factory {
    private final SellRecordDetailModule module;

    @Override
    public Object get() {
        return provideSellRecordDetailView();
    }

    public SellRecordDetailViewProvider(SellRecordDetailModule module) {
        this.module = module;
    }

    /**
     * A module built with a null view makes this throw NullPointerException, at lookup time rather
     * than at construction.
     */
    public SellRecordDetailContract.View2 provideSellRecordDetailView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SellRecordDetailViewProvider create(SellRecordDetailModule module) {
        return new SellRecordDetailViewProvider(module);
    }
}
