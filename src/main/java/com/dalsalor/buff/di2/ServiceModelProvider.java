/*
 * Supplies UserServiceContract.Model: each get() takes a ServiceModel from the provider and passes
 * it to ServiceModule's providePresenter, whose result is checked for null. Only the module and
 * provider are stored, so whether calls share one model depends on the provider's scope.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.di2.ServiceModule;
import com.dalsalor.buff.mvp.contract.UserServiceContract;
import com.dalsalor.buff.mvp.model.ServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class ServiceModelProvider implements Factory<UserServiceContract.Model> {
    private final ServiceModule module;

    private final Provider<ServiceModel> modelProvider;

    public ServiceModelProvider(ServiceModule module, Provider<ServiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserServiceContract.Model get() {
        // The provider runs first because its model is the argument to providePresenter; a null
        // return becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same module and provider.
     */
    public static ServiceModelProvider create(ServiceModule module, Provider<ServiceModel> modelProvider) {
        return new ServiceModelProvider(module, modelProvider);
    }
}
