/*
 * Supplies UserInfoContract.View by reading the view from ToBalanceModule each time get() is
 * called.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.ToBalanceModule;
import com.dalsalor.buff.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link ToBalanceModule}.
 */
public final class ToBalanceModule_ViewFactory implements Factory<UserInfoContract.View> {
    private final ToBalanceModule module;

    public ToBalanceModule_ViewFactory(ToBalanceModule module) {
        this.module = module;
    }

    @Override
    public UserInfoContract.View get() {
        // The module's view is returned as is, not cached here; a null view throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ToBalanceModule_ViewFactory create(ToBalanceModule module) {
        return new ToBalanceModule_ViewFactory(module);
    }
}
