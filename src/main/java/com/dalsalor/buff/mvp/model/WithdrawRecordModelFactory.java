/*
 * Produces WithdrawRecordModel objects in two stages: constructor injection of the repository
 * manager, then field injection of Gson and the Application through WithdrawRecordModelInjector.
 * The constructor and create() only store the providers. Each get() queries all three and returns
 * a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class WithdrawRecordModelFactory implements Factory<WithdrawRecordModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawRecordModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawRecordModel get() {
      // Only the manager is available to the model's constructor; the other two fields are set by
      // the calls that follow.
      WithdrawRecordModel instance = new WithdrawRecordModel(managerProvider.get());

      WithdrawRecordModelInjector.injectGson(instance, gsonProvider.get());

      WithdrawRecordModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static WithdrawRecordModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new WithdrawRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
