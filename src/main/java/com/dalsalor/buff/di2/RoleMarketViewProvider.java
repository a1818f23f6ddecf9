/*
 * Hands out the ClassifyContract.View2 stored in RoleMarketModule, so each get returns the same
 * view.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleMarketViewProvider implements Factory {
    private final RoleMarketModule module;

    @Override
    public Object get() {
        return provideRoleMarketView();
    }

    public RoleMarketViewProvider(RoleMarketModule module) {
        this.module = module;
    }

    /**
     * A null view in the module is reported here as NullPointerException with the message below.
     */
    public ClassifyContract.View2 provideRoleMarketView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RoleMarketViewProvider create(RoleMarketModule module) {
        return new RoleMarketViewProvider(module);
    }
}
