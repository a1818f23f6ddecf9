/*
 * Returns a newly built EarningsModel. Its repository manager comes through the constructor, and
 * EarningsModelInjector fills in gson and application afterwards. Each provider is asked exactly
 * once per created model, in the order repository manager, Gson, Application.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarningsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Delegates to createModel(); the raw Factory signature forces the Object return type.
    return createModel();
  }

  public EarningsModel createModel() {
    EarningsModel model = new EarningsModel(repositoryManagerProvider.get());
    EarningsModelInjector.injectGson(model, gsonProvider.get());
    EarningsModelInjector.injectApplication(model, applicationProvider.get());
    // Returned only after both fields are set.
    return model;
  }

  public static EarningsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EarningsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
