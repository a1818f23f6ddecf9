/*
 * Produces VoucherRecordModel objects. get() passes the provided repository manager to the
 * constructor, then VoucherRecordModelInjector writes Gson and the Application into the new model.
 * Providers are only stored until get() runs, and every call builds a separate instance.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class VoucherRecordModelFactory implements Factory<VoucherRecordModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoucherRecordModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public VoucherRecordModel get() {
      // Because injection follows construction, the model's constructor sees Gson and Application
      // unset by this factory.
      VoucherRecordModel instance = new VoucherRecordModel(managerProvider.get());

      VoucherRecordModelInjector.injectGson(instance, gsonProvider.get());

      VoucherRecordModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static VoucherRecordModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new VoucherRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
