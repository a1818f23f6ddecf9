/*
 * Dagger factory for the UserNumContract model. Each get() takes a UserModel from the provider and
 * runs it through UserModule.provideModel, which returns the same object under the contract type.
 * A null is rejected.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserNumContract;
import com.dalsalor.buff.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the screen's model as {@link UserNumContract.Model}, taking a model from the provider on every
 * call.
 */
public final class UserPresenterFactory implements Factory<UserNumContract.Model> {
    private final UserModule module;

    private final Provider<UserModel> modelProvider;

    public UserPresenterFactory(UserModule module, Provider<UserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserNumContract.Model get() {
        // provideModel is package-private, so this class must stay in UserModule's package. A null
        // model throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserPresenterFactory create(UserModule module, Provider<UserModel> modelProvider) {
        return new UserPresenterFactory(module, modelProvider);
    }
}
