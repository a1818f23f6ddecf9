/*
 * Exposes the SelectGameListContract.View2 held by SelectGameModule, so every get returns the one
 * view the module was built with.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectGameListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGameViewProvider implements Factory {
    private final SelectGameModule module;

    @Override
    public Object get() {
        return provideSelectGameView();
    }

    public SelectGameViewProvider(SelectGameModule module) {
        this.module = module;
    }

    /**
     * A null view in the module surfaces here as a NullPointerException with the message below.
     */
    public SelectGameListContract.View2 provideSelectGameView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectGameViewProvider create(SelectGameModule module) {
        return new SelectGameViewProvider(module);
    }
}
