/*
 * Assembles ArbitrationDetailActivityModel objects. The manager provider supplies the constructor
 * argument, then the Gson and Application providers feed ArbitrationDetailActivityModelInjector,
 * which sets the matching fields. The constructor and create() only keep the providers; resolution
 * happens inside get(), and each call yields a new model instance.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class ArbitrationDetailActivityModelFactory implements Factory<ArbitrationDetailActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArbitrationDetailActivityModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public ArbitrationDetailActivityModel get() {
      // Constructing first and injecting second means the model's constructor runs without Gson or
      // Application from this factory.
      ArbitrationDetailActivityModel instance = new ArbitrationDetailActivityModel(managerProvider.get());

      ArbitrationDetailActivityModelInjector.injectGson(instance, gsonProvider.get());

      ArbitrationDetailActivityModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same three providers in the same order.
   */
  public static ArbitrationDetailActivityModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new ArbitrationDetailActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
