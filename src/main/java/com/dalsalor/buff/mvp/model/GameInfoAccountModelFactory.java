/*
 * Constructs GameInfoAccountModel objects. The repository manager is passed to the constructor,
 * after which GameInfoAccountModelInjector writes Gson and Application into the new instance. The
 * factory holds only its three providers and calls each one once per model, so any scoping or
 * sharing of those dependencies is decided by the providers.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoAccountModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameInfoAccountModelFactory(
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

  public GameInfoAccountModel createModel() {
    // The model exists before its gson and application fields are set, so its constructor must not
    // depend on them.
    GameInfoAccountModel model = new GameInfoAccountModel(repositoryManagerProvider.get());
    GameInfoAccountModelInjector.injectGson(model, gsonProvider.get());
    GameInfoAccountModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static GameInfoAccountModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameInfoAccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
