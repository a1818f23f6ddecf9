/*
 * Supplies GameInfoPropModel objects. Each is made by construction with the repository manager and
 * then receives Gson and Application through GameInfoPropModelInjector. The three providers are
 * fixed at construction and consulted once apiece per model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoPropModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameInfoPropModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Returns Object to match the raw Factory interface; the value is a GameInfoPropModel from
    // createModel().
    return createModel();
  }

  public GameInfoPropModel createModel() {
    // Injection follows construction, so the constructor cannot use gson or application.
    GameInfoPropModel model = new GameInfoPropModel(repositoryManagerProvider.get());
    GameInfoPropModelInjector.injectGson(model, gsonProvider.get());
    GameInfoPropModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Shorthand for the constructor.
   */
  public static GameInfoPropModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameInfoPropModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
