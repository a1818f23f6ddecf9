/*
 * Supplies UserInfoContract.Model: on each get() a ToBalanceModel is taken from the provider and
 * given to the module's provideModel, and the outcome is checked for null. Since only the module
 * and provider are stored, one model per call or a single shared model depends on the provider's
 * scope.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.ToBalanceModule;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.ToBalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract model: the model from the provider, passed through
 * {@link ToBalanceModule#provideModel}.
 */
public final class ToBalanceModule_PresenterFactory implements Factory<UserInfoContract.Model> {
    private final ToBalanceModule module;
    private final Provider<ToBalanceModel> modelProvider;

    public ToBalanceModule_PresenterFactory(ToBalanceModule module, Provider<ToBalanceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.Model get() {
        // A null from provideModel raises a NullPointerException with this message, so it never
        // reaches the injected field.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ToBalanceModule_PresenterFactory create(ToBalanceModule module, Provider<ToBalanceModel> modelProvider) {
        return new ToBalanceModule_PresenterFactory(module, modelProvider);
    }
}
