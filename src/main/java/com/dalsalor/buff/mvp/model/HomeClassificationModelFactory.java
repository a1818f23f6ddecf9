/*
 * Supplies a fresh HomeClassificationModel per call, constructing it with the repository manager
 * and then letting HomeClassificationModelInjector set its Gson and Application. The three
 * providers are held for the factory's lifetime and are not invoked until a model is requested, so
 * a null provider fails only at that point.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeClassificationModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeClassificationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Delegates to the typed createModel().
    return createModel();
  }

  public HomeClassificationModel createModel() {
    // Gson and Application arrive after the constructor returns, so the constructor cannot depend
    // on them.
    HomeClassificationModel model = new HomeClassificationModel(repositoryManagerProvider.get());
    HomeClassificationModelInjector.injectGson(model, gsonProvider.get());
    HomeClassificationModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static HomeClassificationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeClassificationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
