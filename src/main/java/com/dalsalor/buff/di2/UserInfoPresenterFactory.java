/*
 * Dagger factory for the BindAccountContract model. Each get() asks the provider for a
 * UserInfoModel and passes it through UserInfoModule.provideModel, which returns the same object
 * under the contract type. A null result is rejected.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BindAccountContract;
import com.dalsalor.buff.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the screen's model as {@link BindAccountContract.Model}, taking a model from the provider on every
 * call.
 */
public final class UserInfoPresenterFactory implements Factory<BindAccountContract.Model> {
    private final UserInfoModule module;

    /**
     * This provider is consulted on every get(); whether each call yields a new model depends on
     * how the provider is bound.
     */
    private final Provider<UserInfoModel> modelProvider;

    public UserInfoPresenterFactory(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BindAccountContract.Model get() {
        // A null from the provider reaches checkNotNull and throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserInfoPresenterFactory create(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        return new UserInfoPresenterFactory(module, modelProvider);
    }
}
