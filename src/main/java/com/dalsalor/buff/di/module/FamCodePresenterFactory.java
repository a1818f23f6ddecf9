/*
 * Produces UserInfoContract.Model from a FamCodeModel. get() takes a model from the provider, lets
 * FamCodeModule.provideModel convert it and checks that the result is not null. Each call repeats
 * the whole chain, since the factory keeps no result.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.FamCodeModule;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.FamCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, provides the family-code screen's model as {@link UserInfoContract.Model}; the
 * presenter itself comes from FamCodePresenterFactory_Factory.
 */
public final class FamCodePresenterFactory implements Factory<UserInfoContract.Model> {
    /**
     * Dereferenced only inside get(), so a null module is not noticed at construction.
     */
    private final FamCodeModule module;

    private final Provider<FamCodeModel> modelProvider;

    public FamCodePresenterFactory(FamCodeModule module, Provider<FamCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.Model get() {
        // A null from provideModel becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FamCodePresenterFactory create(FamCodeModule module, Provider<FamCodeModel> modelProvider) {
        return new FamCodePresenterFactory(module, modelProvider);
    }
}
