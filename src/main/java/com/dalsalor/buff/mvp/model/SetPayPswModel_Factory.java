/*
 * Creates SetPayPswModel objects for Dagger. get() pulls a repository manager, a Gson and an
 * Application from the three providers and wires them into a new model, and create() is a static
 * way to build the factory itself. Nothing is cached, so two get() calls give two distinct models.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SetPayPswModel and then sets its Gson and Application.
 */
public final class SetPayPswModel_Factory implements Factory<SetPayPswModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SetPayPswModel_Factory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SetPayPswModel get() {
        // The fields are assigned only after the constructor returns, so the model's constructor
        // would see gson and application as null.
        SetPayPswModel instance = new SetPayPswModel(managerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static SetPayPswModel_Factory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SetPayPswModel_Factory(managerProvider, gsonProvider, applicationProvider);
    }
}
