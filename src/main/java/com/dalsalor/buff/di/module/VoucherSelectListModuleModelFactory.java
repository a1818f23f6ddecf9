/*
 * Supplies CouponSelectContract.Model: every get() draws a VoucherSelectListModel from the
 * provider, passes it to VoucherSelectListModule's provideModel and checks the result for null.
 * Because only the module and provider are stored, repeated calls yield a new or a shared model
 * according to the provider.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.VoucherSelectListModule;
import com.dalsalor.buff.mvp.contract.CouponSelectContract;
import com.dalsalor.buff.mvp.model.VoucherSelectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class VoucherSelectListModuleModelFactory implements Factory<CouponSelectContract.Model> {
    private final VoucherSelectListModule module;

    private final Provider<VoucherSelectListModel> modelProvider;

    public VoucherSelectListModuleModelFactory(VoucherSelectListModule module, Provider<VoucherSelectListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CouponSelectContract.Model get() {
        // The provider is asked before the module, since its model is the argument; a null answer
        // from provideModel throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, storing the same module and provider.
     */
    public static VoucherSelectListModuleModelFactory create(VoucherSelectListModule module, Provider<VoucherSelectListModel> modelProvider) {
        return new VoucherSelectListModuleModelFactory(module, modelProvider);
    }
}
