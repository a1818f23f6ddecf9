/*
 * Supplies UserRebateContract.Model: each get() obtains a UserRebateModel from the provider,
 * passes it to UserRebateModule's provideModel and checks the answer for null. The factory stores
 * only those two references, so whether repeated calls share one model is up to the provider.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.UserRebateModule;
import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.UserRebateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class UserRebateContractModelFactory implements Factory<UserRebateContract.Model> {
    private final UserRebateModule module;

    private final Provider<UserRebateModel> modelProvider;

    public UserRebateContractModelFactory(UserRebateModule module, Provider<UserRebateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserRebateContract.Model get() {
        // Provider first, module second; an exception from either propagates out of get(), and a
        // null from provideModel becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same module and provider.
     */
    public static UserRebateContractModelFactory create(UserRebateModule module,
                                                        Provider<UserRebateModel> modelProvider) {
        return new UserRebateContractModelFactory(module, modelProvider);
    }
}
