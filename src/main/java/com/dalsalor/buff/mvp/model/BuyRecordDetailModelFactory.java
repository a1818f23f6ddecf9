/*
 * Assembles BuyRecordDetailModel objects for Dagger: createModel passes a repository manager to
 * the constructor, then BuyRecordDetailModelInjector fills in the Gson and Application fields. The
 * providers are kept as given and queried only on demand, so each get() call returns a distinct
 * model built from whatever the providers supply at that time.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuyRecordDetailModelFactory implements Factory<BuyRecordDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public BuyRecordDetailModel get() {
        return createModel();
    }

    /**
     * Expects the Gson provider before the Application provider, which differs from the field
     * declaration order; create follows the constructor's order, and the distinct provider types
     * make a swap fail at compile time.
     */
    public BuyRecordDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public BuyRecordDetailModel createModel() {
        // Field injection needs an existing instance, so the constructor call must come first;
        // both fields are written before the model is returned.
        BuyRecordDetailModel instance = new BuyRecordDetailModel(this.repositoryManagerProvider.get());
        BuyRecordDetailModelInjector.injectGson(instance, this.gsonProvider.get());
        BuyRecordDetailModelInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }

    public static BuyRecordDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuyRecordDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
