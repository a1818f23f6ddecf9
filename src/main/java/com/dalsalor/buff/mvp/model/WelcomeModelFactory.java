/*
 * Creates WelcomeModel objects for Dagger. The repository manager is passed to the constructor,
 * after which WelcomeModelInjector assigns Gson and the Application. Providers are kept untouched
 * until get(), and each call returns a newly built model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class WelcomeModelFactory implements Factory<WelcomeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WelcomeModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeModel get() {
      // Gson and Application are absent from the model during this constructor call; the injector
      // lines below supply them.
      WelcomeModel instance = new WelcomeModel(managerProvider.get());

      WelcomeModelInjector.injectGson(instance, gsonProvider.get());

      WelcomeModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static WelcomeModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new WelcomeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
