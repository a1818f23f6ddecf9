/*
 * Creates CommitRebateModel instances for Dagger: the constructor takes a repository manager, then
 * CommitRebateModelInjector writes the Gson and Application fields into the new object. Providers
 * are stored as given and read only inside createModel, so each get() builds its own model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommitRebateModelFactory implements Factory<CommitRebateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public CommitRebateModel get() {
        return createModel();
    }

    /**
     * Order is repository manager, Gson, Application, differing from the field order; create
     * matches it, and the distinct provider types turn any swap into a compile error.
     */
    public CommitRebateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public CommitRebateModel createModel() {
        // Construction has to precede the two injector calls, which write into an existing
        // instance; the model is returned only after both fields are set.
        CommitRebateModel instance = new CommitRebateModel(this.repositoryManagerProvider.get());
        CommitRebateModelInjector.injectGson(instance, this.gsonProvider.get());
        CommitRebateModelInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }

    public static CommitRebateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CommitRebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
