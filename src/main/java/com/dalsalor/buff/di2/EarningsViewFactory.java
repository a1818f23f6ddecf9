/*
 * Supplies BaseDataContract.View by returning the view EarningsModule was constructed with, read
 * on every get().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BaseDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link EarningsModule}.
 */
public final class EarningsViewFactory implements Factory<BaseDataContract.View> {
    private final EarningsModule module;

    public EarningsViewFactory(EarningsModule module) {
        this.module = module;
    }

    @Override
    public BaseDataContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EarningsViewFactory create(EarningsModule module) {
        return new EarningsViewFactory(module);
    }
}
