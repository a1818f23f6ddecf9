/*
 * Dagger factory that returns the view a UserInfoModule was built with, typed as
 * BindAccountContract.View2.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BindAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link UserInfoModule}.
 */
public final class UserInfoViewFactory implements Factory<BindAccountContract.View2> {
    private final UserInfoModule module;

    public UserInfoViewFactory(UserInfoModule module) {
        this.module = module;
    }

    @Override
    public BindAccountContract.View2 get() {
        // UserInfoModule.getView is package-private, so this factory must stay in the module's
        // package. A null view throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserInfoViewFactory create(UserInfoModule module) {
        return new UserInfoViewFactory(module);
    }
}
