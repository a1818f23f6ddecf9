/*
 * Creates AccountSellRecordModel objects for Dagger in two stages: constructor injection of the
 * repository manager, then field injection of Gson and the Application via
 * AccountSellRecordModelInjector. Nothing is cached here, and each get() reads all three providers
 * and returns a distinct model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class AccountSellRecordModelFactory implements Factory<AccountSellRecordModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountSellRecordModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSellRecordModel get() {
      // The repository manager is the only dependency available inside the model's constructor;
      // the other two arrive through the injector calls below.
      AccountSellRecordModel instance = new AccountSellRecordModel(managerProvider.get());

      AccountSellRecordModelInjector.injectGson(instance, gsonProvider.get());

      AccountSellRecordModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static AccountSellRecordModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new AccountSellRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
