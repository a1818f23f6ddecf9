/*
 * Produces BankListModel objects for Dagger. Each get() constructs a model around the provided
 * repository manager, then sets Gson and the Application through BankListModelInjector. Providers
 * are kept unresolved until get() is called, and no instance is cached, so every call returns a
 * new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class BankListModelFactory implements Factory<BankListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankListModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public BankListModel get() {
      // Gson and Application reach the model only through the injector calls that follow, not
      // through this constructor.
      BankListModel instance = new BankListModel(managerProvider.get());

      BankListModelInjector.injectGson(instance, gsonProvider.get());

      BankListModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static BankListModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new BankListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
