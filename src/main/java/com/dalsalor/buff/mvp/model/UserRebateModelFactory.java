/*
 * Dagger Factory for UserRebateModel. get() takes one value from each of its three providers: the
 * repository manager goes to the model's constructor, and the Gson and Application are written
 * into its gson and application fields afterwards. A new model is returned on every call and none
 * is kept. create() is the static counterpart of the constructor, with the same providers in the
 * same order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UserRebateModel on every get(), then sets its injected gson and application.
 */
public final class UserRebateModelFactory implements Factory<UserRebateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public UserRebateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserRebateModel get() {
        // Until the next two lines run, gson and application are unset on the new model.
        UserRebateModel model = new UserRebateModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static UserRebateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UserRebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
