/*
 * Supplies a UserAccountContract.Model on request. It takes a RegisterLoginModel from the injected
 * provider, passes it through RegisterLoginModule.providePresenter, and rejects null. The module
 * and provider are fixed at construction.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.buff.mvp.model.RegisterLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterLoginModelProvider implements Factory {
    private final RegisterLoginModule module;
    private final Provider<RegisterLoginModel> modelProvider;

    /**
     * Untyped Factory entry point that returns the value from provideRegisterLoginPresenter.
     */
    @Override
    public Object get() {
        return provideRegisterLoginPresenter();
    }

    public RegisterLoginModelProvider(RegisterLoginModule module, Provider<RegisterLoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the RegisterLoginModel as the account contract's Model. A null result throws
     * NullPointerException with the message below.
     */
    public UserAccountContract.Model provideRegisterLoginPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterLoginModelProvider create(RegisterLoginModule module, Provider<RegisterLoginModel> modelProvider) {
        return new RegisterLoginModelProvider(module, modelProvider);
    }
}
