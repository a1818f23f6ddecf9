/*
 * Yields a new GameInfoGiftModel on each createModel() or get() call. It first constructs the
 * model with the repository manager, then passes it to GameInfoGiftModelInjector for its Gson and
 * Application.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoGiftModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when a model is
   * requested.
   */
  public GameInfoGiftModelFactory(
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

  public GameInfoGiftModel createModel() {
    GameInfoGiftModel model = new GameInfoGiftModel(repositoryManagerProvider.get());
    GameInfoGiftModelInjector.injectGson(model, gsonProvider.get());
    // Application is injected last; a provider failure at any step means no model is returned.
    GameInfoGiftModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static GameInfoGiftModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameInfoGiftModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
