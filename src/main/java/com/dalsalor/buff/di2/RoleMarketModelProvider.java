/*
 * Provides a ClassifyContract.Model built from a RoleMarketModel. The model fetched from the
 * provider goes through RoleMarketModule.providePresenter and must not be null. Nothing is kept
 * between calls.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ClassifyContract;
import com.dalsalor.buff.mvp.model.RoleMarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoleMarketModelProvider implements Factory {
    private final RoleMarketModule module;
    private final Provider<RoleMarketModel> modelProvider;

    /**
     * Raw Factory entry point that forwards to provideRoleMarketPresenter.
     */
    @Override
    public Object get() {
        return provideRoleMarketPresenter();
    }

    public RoleMarketModelProvider(RoleMarketModule module, Provider<RoleMarketModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the RoleMarketModel as a ClassifyContract.Model. A null result throws
     * NullPointerException.
     */
    public ClassifyContract.Model provideRoleMarketPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RoleMarketModelProvider create(RoleMarketModule module, Provider<RoleMarketModel> modelProvider) {
        return new RoleMarketModelProvider(module, modelProvider);
    }
}
