/*
 * Supplies VoucherListContract.Model to the injector: each get() takes a VoucherListModel from the
 * provider, hands it to VoucherListModule's provideModel and rejects null. The factory holds no
 * model itself, so whether calls share an instance depends on the provider.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.VoucherListModule;
import com.dalsalor.buff.mvp.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.VoucherListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class VoucherListModuleModelFactory implements Factory<VoucherListContract.Model> {
    private final VoucherListModule module;

    private final Provider<VoucherListModel> modelProvider;

    public VoucherListModuleModelFactory(VoucherListModule module, Provider<VoucherListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VoucherListContract.Model get() {
        // Provider first, then the module; a null from provideModel is turned into a
        // NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VoucherListModuleModelFactory create(VoucherListModule module, Provider<VoucherListModel> modelProvider) {
        return new VoucherListModuleModelFactory(module, modelProvider);
    }
}
