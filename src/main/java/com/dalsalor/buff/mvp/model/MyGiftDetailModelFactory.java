/*
 * A Dagger factory that makes a new MyGiftDetailModel on every get() and caches nothing. The
 * repository manager goes to the constructor, and then the Gson and Application are written into
 * the model's fields. The providers are stored, not read, when the factory is built, so each get()
 * asks them again.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyGiftDetailModel on each get() and hands it the Gson and the Application.
 */
public final class MyGiftDetailModelFactory implements Factory<MyGiftDetailModel> {
    /**
     * Only these three providers are kept. The factory holds no model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyGiftDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyGiftDetailModel get() {
        MyGiftDetailModel model = new MyGiftDetailModel(repositoryManagerProvider.get());
        // Assigned after construction, so the model's constructor never sees gson or application.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static MyGiftDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Gives the same result as the public constructor.
        return new MyGiftDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
