/*
 * Supplies WithdrawResultModel instances. get() builds the model with the provided repository
 * manager, then WithdrawResultModelInjector sets Gson and the Application on it. The three
 * providers are held unresolved until get(), and each call creates a separate model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class WithdrawResultModelFactory implements Factory<WithdrawResultModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawResultModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawResultModel get() {
      // Because the injector calls come after this line, Gson and Application are not yet set by
      // this factory while the model's constructor runs.
      WithdrawResultModel instance = new WithdrawResultModel(managerProvider.get());

      WithdrawResultModelInjector.injectGson(instance, gsonProvider.get());

      WithdrawResultModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static WithdrawResultModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new WithdrawResultModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
