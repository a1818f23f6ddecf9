/*
 * Supplies WebQueModel instances by constructing each with the provided repository manager, then
 * injecting Gson and the Application through WebQueModelInjector. All three providers are resolved
 * on every get(), which always returns a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class WebQueModelFactory implements Factory<WebQueModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebQueModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public WebQueModel get() {
      // The model's constructor runs before the two injected fields below are assigned.
      WebQueModel instance = new WebQueModel(managerProvider.get());

      WebQueModelInjector.injectGson(instance, gsonProvider.get());

      WebQueModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  /**
   * Static alternative to the constructor that stores the same three providers.
   */
  public static WebQueModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new WebQueModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
