/*
 * A Dagger factory that builds a new MyUserModel on each get() and never reuses one. It passes the
 * repository manager into the constructor and then writes the Gson and Application into the
 * model's @Inject fields by hand. Those fields are therefore empty while the constructor runs.
 * Each get() calls all three providers afresh.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new MyUserModel and then sets its Gson and Application.
 */
public final class MyUserModelFactory implements Factory<MyUserModel> {
    /**
     * Providers are held rather than their values, so what a model gets depends on each provider
     * at the time of get().
     */
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyUserModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyUserModel get() {
        MyUserModel instance = new MyUserModel(managerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static MyUserModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // A static way to build the factory, equal to the constructor.
        return new MyUserModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}
