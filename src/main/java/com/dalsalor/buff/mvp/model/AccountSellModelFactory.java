/*
 * Supplies AccountSellModel instances to Dagger by constructing each one from the repository
 * manager provider and then injecting Gson and the Application through AccountSellModelInjector.
 * The constructor only stores the three providers. They are queried afresh on each get(), so every
 * call yields a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class AccountSellModelFactory implements Factory<AccountSellModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountSellModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSellModel get() {
      // Field injection follows construction, so Gson and Application are still unset while the
      // AccountSellModel constructor runs.
      AccountSellModel instance = new AccountSellModel(managerProvider.get());

      AccountSellModelInjector.injectGson(instance, gsonProvider.get());

      AccountSellModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static AccountSellModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new AccountSellModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
