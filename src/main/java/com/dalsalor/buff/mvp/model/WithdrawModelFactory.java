/*
 * Builds WithdrawModel instances. get() constructs the model around the provided repository
 * manager, then hands Gson and the Application to WithdrawModelInjector for field assignment.
 * Providers are resolved only inside get(), and every call returns a distinct model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class WithdrawModelFactory implements Factory<WithdrawModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawModel get() {
      // Construction precedes injection, so the model's constructor cannot use Gson or Application
      // from this factory.
      WithdrawModel instance = new WithdrawModel(managerProvider.get());

      WithdrawModelInjector.injectGson(instance, gsonProvider.get());

      WithdrawModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static WithdrawModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new WithdrawModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
