/*
 * Dagger factory that returns the view a UserRebateModule holds, typed as
 * UserRebateContract.View2, on every get() call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserRebateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's view under the user rebate contract type.
 */
public final class UserRebateViewFactory implements Factory<UserRebateContract.View2> {
    private final UserRebateModule module;

    public UserRebateViewFactory(UserRebateModule module) {
        this.module = module;
    }

    @Override
    public UserRebateContract.View2 get() {
        // If the module's view is null, checkNotNull throws NullPointerException with this message
        // instead of injecting null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserRebateViewFactory create(UserRebateModule module) {
        return new UserRebateViewFactory(module);
    }
}
