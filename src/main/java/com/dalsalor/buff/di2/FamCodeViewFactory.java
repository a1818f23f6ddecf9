/*
 * Supplies UserInfoContract.View from FamCodeModule, whose getView returns its constructor
 * argument, so each get() gives back that view.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link FamCodeModule}.
 */
public final class FamCodeViewFactory implements Factory<UserInfoContract.View> {
    private final FamCodeModule module;

    public FamCodeViewFactory(FamCodeModule module) {
        this.module = module;
    }

    @Override
    public UserInfoContract.View get() {
        // Throws a NullPointerException with this message when the module was given a null view.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FamCodeViewFactory create(FamCodeModule module) {
        return new FamCodeViewFactory(module);
    }
}
