/*
 * Produces ActiveListModel instances on demand. get() builds the model around the manager from its
 * provider, then passes Gson and the Application to ActiveListModelInjector to fill the remaining
 * fields. Providers are held, not resolved, until get() runs, and each call returns a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class ActiveListModelFactory implements Factory<ActiveListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActiveListModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public ActiveListModel get() {
      // The injected fields are written after this line, so code in the model's constructor cannot
      // rely on them.
      ActiveListModel instance = new ActiveListModel(managerProvider.get());

      ActiveListModelInjector.injectGson(instance, gsonProvider.get());

      ActiveListModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static ActiveListModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new ActiveListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
