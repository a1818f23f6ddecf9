/*
 * A Dagger Factory that holds one Provider per dependency and calls all three on each get(), so
 * every call yields a distinct model, while the providers' own scoping decides whether the Gson
 * and Application are shared. The model's constructor takes only the repository manager, so the
 * other two values are written straight into its fields afterward. That only compiles because
 * those fields are reachable from this package.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AccountCancelModel on each get() and then sets its Gson and Application.
 */
public final class AccountCancelModelFactory implements Factory<AccountCancelModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AccountCancelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountCancelModel get() {
        AccountCancelModel instance = new AccountCancelModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static AccountCancelModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountCancelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
