/*
 * Supplies UserListContract.Model. get() fetches a MyUserModel from the provider, hands it to
 * MyUserModule.provideModel and returns the result if it is not null. Each call repeats both
 * steps, so whether callers share one model depends on the provider.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.MyUserModule;
import com.dalsalor.buff.mvp.contract.UserListContract;
import com.dalsalor.buff.mvp.model.MyUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract model: the model from the provider, passed through
 * {@link MyUserModule#provideModel}.
 */
public final class MyUserContractModule_ProvideModelFactory implements Factory<UserListContract.Model> {
    private final MyUserModule module;
    private final Provider<MyUserModel> modelProvider;

    public MyUserContractModule_ProvideModelFactory(MyUserModule module, Provider<MyUserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserListContract.Model get() {
        // A null from provideModel is reported as NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor; neither argument is validated.
     */
    public static MyUserContractModule_ProvideModelFactory create(MyUserModule module, Provider<MyUserModel> modelProvider) {
        return new MyUserContractModule_ProvideModelFactory(module, modelProvider);
    }
}
