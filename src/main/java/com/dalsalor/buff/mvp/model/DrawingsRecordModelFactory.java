/*
 * Builds DrawingsRecordModel objects in two stages: construction with the repository manager, then
 * injection of Gson and Application through DrawingsRecordModelInjector. Nothing is cached, and
 * every get() or createModel() call yields a separate model. The three providers themselves are
 * kept for the factory's lifetime.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingsRecordModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DrawingsRecordModelFactory(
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

  public DrawingsRecordModel createModel() {
    // Construction comes first because the injectors need an existing object to write into.
    DrawingsRecordModel model = new DrawingsRecordModel(repositoryManagerProvider.get());
    DrawingsRecordModelInjector.injectGson(model, gsonProvider.get());
    DrawingsRecordModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Static alternative to the constructor that takes the same providers in the same order.
   */
  public static DrawingsRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DrawingsRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
