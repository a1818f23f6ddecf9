/*
 * Creates GameInfoModel instances for injection. It combines constructor injection of the
 * repository manager with field injection of Gson and Application via GameInfoModelInjector.
 * Nothing is reused between calls: each request builds and returns a separate model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Untyped entry point required by the raw Factory interface; it returns exactly what
    // createModel() builds.
    return createModel();
  }

  public GameInfoModel createModel() {
    GameInfoModel model = new GameInfoModel(repositoryManagerProvider.get());
    GameInfoModelInjector.injectGson(model, gsonProvider.get());
    GameInfoModelInjector.injectApplication(model, applicationProvider.get());
    // Returned only once both injector calls have completed.
    return model;
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static GameInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
