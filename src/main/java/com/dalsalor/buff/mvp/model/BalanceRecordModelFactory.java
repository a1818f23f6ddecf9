/*
 * Supplies BalanceRecordModel instances. get() constructs the model with the repository manager,
 * then has BalanceRecordModelInjector assign Gson and the Application to it. The constructor only
 * stores the three providers; they are queried once per get(), and every call returns a separate
 * model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class BalanceRecordModelFactory implements Factory<BalanceRecordModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BalanceRecordModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public BalanceRecordModel get() {
      // Field injection comes after this constructor call, so Gson and Application are not yet set
      // while it runs.
      BalanceRecordModel instance = new BalanceRecordModel(managerProvider.get());

      BalanceRecordModelInjector.injectGson(instance, gsonProvider.get());

      BalanceRecordModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static BalanceRecordModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new BalanceRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
