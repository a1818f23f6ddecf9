/*
 * Supplies MyGiftDetailContract.Model. get() pulls a MyGiftDetailModel from the provider, passes
 * it through MyGiftDetailModule.provideModel and returns the checked result. No result is cached,
 * so each call reaches the provider again. MyGiftDetailViewModule_ProvideViewFactory takes its
 * view from the same module type.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.MyGiftDetailModule;
import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import com.dalsalor.buff.mvp.model.MyGiftDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out MyGiftDetailModel, through MyGiftDetailModule, as the contract's model.
 */
public final class MyGiftDetailContractModule_ProvideModelFactory implements Factory<MyGiftDetailContract.Model> {
    private final MyGiftDetailModule module;
    private final Provider<MyGiftDetailModel> modelProvider;

    public MyGiftDetailContractModule_ProvideModelFactory(MyGiftDetailModule module, Provider<MyGiftDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyGiftDetailContract.Model get() {
        // A null from provideModel throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; a null module is noticed only when get() dereferences it.
     */
    public static MyGiftDetailContractModule_ProvideModelFactory create(MyGiftDetailModule module, Provider<MyGiftDetailModel> modelProvider) {
        return new MyGiftDetailContractModule_ProvideModelFactory(module, modelProvider);
    }
}
