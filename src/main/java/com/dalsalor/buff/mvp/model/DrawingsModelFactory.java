/*
 * Supplies DrawingsModel instances for dependency injection. Each createModel() call constructs
 * one with the current repository manager, then fills its gson and application fields through
 * DrawingsModelInjector before returning it. get() is the untyped entry point the raw Factory
 * interface requires.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingsModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DrawingsModelFactory(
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

  public DrawingsModel createModel() {
    // Until the two injector calls below finish, the object has no gson or application from this
    // factory, so it is returned only afterwards.
    DrawingsModel model = new DrawingsModel(repositoryManagerProvider.get());
    DrawingsModelInjector.injectGson(model, gsonProvider.get());
    DrawingsModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static DrawingsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DrawingsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
