/*
 * A Dagger factory that returns a new NewWelfareActModel from each get(). That model loads nothing
 * itself. Its constructor still takes the repository manager, and the Gson and Application are
 * then assigned straight to its package-private fields. The providers are queried afresh on every
 * get() rather than once when the factory is built.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NewWelfareActModel on each get() and hands it the Gson and the Application.
 */
public final class NewWelfareActModelFactory implements Factory<NewWelfareActModel> {
    /**
     * Only providers are held. No model is cached between get() calls.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewWelfareActModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewWelfareActModel get() {
        NewWelfareActModel model = new NewWelfareActModel(repositoryManagerProvider.get());
        // Set after the model exists, so its constructor can't rely on gson or application.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static NewWelfareActModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // A static shortcut that gives the same factory as the constructor.
        return new NewWelfareActModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
