/*
 * Dagger Factory for IncomeCenterFragmentModel. Each get() calls the manager provider for the
 * constructor argument, then the Gson and Application providers for the model's two fields. No
 * model is stored, so callers never share one through this factory. create() only wraps the
 * constructor.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new IncomeCenterFragmentModel and then sets its Gson and Application.
 */
public final class IncomeCenterFragmentModelFactory implements Factory<IncomeCenterFragmentModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IncomeCenterFragmentModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IncomeCenterFragmentModel get() {
        IncomeCenterFragmentModel instance = new IncomeCenterFragmentModel(managerProvider.get());
        // Set here by plain assignment rather than by an injector; before these two lines the
        // fields are null.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Stores the three providers unchanged; none is called until get().
     */
    public static IncomeCenterFragmentModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IncomeCenterFragmentModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}
