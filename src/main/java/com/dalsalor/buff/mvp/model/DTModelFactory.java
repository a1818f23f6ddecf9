/*
 * Creates a new DTModel each time it is asked. The constructor receives the repository manager,
 * and DTModelInjector then sets the gson and application fields. The three providers are held
 * unchanged and each is queried once per model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DTModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DTModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public DTModel createModel() {
    // Providers are called in a fixed order: repository manager, Gson, Application. If one throws,
    // the partly built model is dropped.
    DTModel model = new DTModel(repositoryManagerProvider.get());
    DTModelInjector.injectGson(model, gsonProvider.get());
    DTModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static DTModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DTModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
