/*
 * Builds a new GameInfoOpenServiceModel per request. The repository manager from its provider goes
 * into the constructor, then GameInfoOpenServiceModelInjector sets gson and application from the
 * other two providers. The factory keeps no model state, so repeated calls each get their own
 * instance.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoOpenServiceModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameInfoOpenServiceModelFactory(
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

  public GameInfoOpenServiceModel createModel() {
    // The constructor runs before either injection, so it sees neither gson nor application from
    // this factory.
    GameInfoOpenServiceModel model = new GameInfoOpenServiceModel(repositoryManagerProvider.get());
    GameInfoOpenServiceModelInjector.injectGson(model, gsonProvider.get());
    GameInfoOpenServiceModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static GameInfoOpenServiceModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameInfoOpenServiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
