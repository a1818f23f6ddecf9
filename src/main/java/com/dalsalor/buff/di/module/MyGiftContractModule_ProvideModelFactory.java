/*
 * Supplies MyGiftListContract.Model. Each get() takes a MyGiftModel from the provider, passes it
 * to MyGiftModule.provideModel and returns the result after a null check.
 * MyGiftViewModule_ProvideViewFactory reads the view from the same module type.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.MyGiftModule;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import com.dalsalor.buff.mvp.model.MyGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out MyGiftModel, through MyGiftModule, as the contract's model.
 */
public final class MyGiftContractModule_ProvideModelFactory implements Factory<MyGiftListContract.Model> {
    private final MyGiftModule module;
    private final Provider<MyGiftModel> modelProvider;

    public MyGiftContractModule_ProvideModelFactory(MyGiftModule module, Provider<MyGiftModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyGiftListContract.Model get() {
        // Returns the module's result unchanged when it is non-null; a null becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, with no argument checks.
     */
    public static MyGiftContractModule_ProvideModelFactory create(MyGiftModule module, Provider<MyGiftModel> modelProvider) {
        return new MyGiftContractModule_ProvideModelFactory(module, modelProvider);
    }
}
