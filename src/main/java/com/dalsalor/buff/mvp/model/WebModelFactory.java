/*
 * Builds WebModel instances. get() calls the static create() with the resolved repository manager,
 * then sets Gson and the Application through WebModelInjector. Unlike the other factories,
 * create() here returns a model rather than a factory.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class WebModelFactory implements Factory<WebModel> {

  private Provider<IRepositoryManager> managerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public WebModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    WebModel instance = create(managerProvider.get());

    WebModelInjector.injectGson(instance, gsonProvider.get());

    WebModelInjector.injectApplication(instance, applicationProvider.get());
    
    return instance;
  }

  /**
   * Returns a bare WebModel with only the manager set; callers using it directly get no Gson or
   * Application injection.
   */
  public static WebModel create(IRepositoryManager manager) {
    return new WebModel(manager);
  }
}
