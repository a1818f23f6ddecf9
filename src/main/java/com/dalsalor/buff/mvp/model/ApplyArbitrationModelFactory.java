/*
 * Wires ApplyArbitrationModel for Dagger. The repository manager goes through the model's
 * constructor, while Gson and the Application are fetched from their providers and assigned
 * afterwards by ApplyArbitrationModelInjector. All three providers are called on each get(), which
 * always returns a freshly constructed model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class ApplyArbitrationModelFactory implements Factory<ApplyArbitrationModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyArbitrationModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyArbitrationModel get() {
      // Until the two injector calls below complete, the new model's Gson and Application fields
      // hold whatever its constructor left there.
      ApplyArbitrationModel instance = new ApplyArbitrationModel(managerProvider.get());

      ApplyArbitrationModelInjector.injectGson(instance, gsonProvider.get());

      ApplyArbitrationModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static ApplyArbitrationModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new ApplyArbitrationModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
