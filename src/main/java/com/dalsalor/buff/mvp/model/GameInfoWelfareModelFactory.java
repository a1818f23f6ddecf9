/*
 * Produces a separate GameInfoWelfareModel on every call, built with the repository manager and
 * then given Gson and Application by GameInfoWelfareModelInjector. Providers are kept as passed
 * and not invoked until a model is requested, so a null provider surfaces only then, as a
 * NullPointerException.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInfoWelfareModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameInfoWelfareModelFactory(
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

  public GameInfoWelfareModel createModel() {
    // Dependencies are pulled in the order repository manager, Gson, Application; an exception
    // from any provider means no model is returned.
    GameInfoWelfareModel model = new GameInfoWelfareModel(repositoryManagerProvider.get());
    GameInfoWelfareModelInjector.injectGson(model, gsonProvider.get());
    GameInfoWelfareModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static GameInfoWelfareModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameInfoWelfareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
