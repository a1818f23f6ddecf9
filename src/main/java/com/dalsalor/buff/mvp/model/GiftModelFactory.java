/*
 * Yields a new GiftModel per request, built from the repository manager and then completed with
 * Gson and Application via GiftModelInjector. The factory calls each stored provider once per
 * model and caches nothing itself.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Untyped delegate to createModel() for the raw Factory interface.
    return createModel();
  }

  public GiftModel createModel() {
    // Construction must come first because the injector methods write into this instance; it is
    // returned only after both have run.
    GiftModel model = new GiftModel(repositoryManagerProvider.get());
    GiftModelInjector.injectGson(model, gsonProvider.get());
    GiftModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static GiftModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GiftModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
