/*
 * Dagger factory that returns the view a UserModule was built with, typed as
 * UserNumContract.View2.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserNumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link UserModule}.
 */
public final class UserViewFactory implements Factory<UserNumContract.View2> {
    private final UserModule module;

    public UserViewFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public UserNumContract.View2 get() {
        // UserModule.getView is package-private, so this factory must share its package. A null
        // view throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserViewFactory create(UserModule module) {
        return new UserViewFactory(module);
    }
}
