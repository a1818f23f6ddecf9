/*
 * Supplies VoucherHistoryContract.Model: on every get() a VoucherHisListModel is pulled from the
 * provider and narrowed through VoucherHisListModule's provideModel, with a null check on the
 * result. Only the module and provider are kept, so sharing of the model between calls follows the
 * provider's scope.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.VoucherHisListModule;
import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
import com.dalsalor.buff.mvp.model.VoucherHisListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class VoucherHisListModuleModelFactory implements Factory<VoucherHistoryContract.Model> {
    private final VoucherHisListModule module;

    private final Provider<VoucherHisListModel> modelProvider;

    public VoucherHisListModuleModelFactory(VoucherHisListModule module, Provider<VoucherHisListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VoucherHistoryContract.Model get() {
        // The provider's model is the argument to provideModel, so it is fetched first; a null
        // return from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor.
     */
    public static VoucherHisListModuleModelFactory create(VoucherHisListModule module, Provider<VoucherHisListModel> modelProvider) {
        return new VoucherHisListModuleModelFactory(module, modelProvider);
    }
}
