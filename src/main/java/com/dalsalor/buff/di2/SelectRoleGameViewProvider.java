/*
 * Returns the SelectRoleGameContract.View2 stored in SelectRoleGameModule, checking it for null on
 * every call to get.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRoleGameViewProvider implements Factory {
    private final SelectRoleGameModule module;

    @Override
    public Object get() {
        return provideSelectRoleGameView();
    }

    public SelectRoleGameViewProvider(SelectRoleGameModule module) {
        this.module = module;
    }

    /**
     * When the module holds a null view, this throws NullPointerException with the message below.
     */
    public SelectRoleGameContract.View2 provideSelectRoleGameView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectRoleGameViewProvider create(SelectRoleGameModule module) {
        return new SelectRoleGameViewProvider(module);
    }
}
