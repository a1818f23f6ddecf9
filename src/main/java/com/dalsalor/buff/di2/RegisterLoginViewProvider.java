/*
 * Exposes the UserAccountContract.View2 stored in RegisterLoginModule, so each get returns that
 * one view after checking it is not null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterLoginViewProvider implements Factory {
    private final RegisterLoginModule module;

    @Override
    public Object get() {
        return provideRegisterLoginView();
    }

    public RegisterLoginViewProvider(RegisterLoginModule module) {
        this.module = module;
    }

    /**
     * A null view passed to the module turns into a NullPointerException here, at lookup time.
     */
    public UserAccountContract.View2 provideRegisterLoginView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterLoginViewProvider create(RegisterLoginModule module) {
        return new RegisterLoginViewProvider(module);
    }
}
