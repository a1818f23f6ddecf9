/*
 * Builds VipWebModel instances in two steps: constructor injection of the repository manager, then
 * field injection of Gson and the Application via VipWebModelInjector. Each get() resolves the
 * three providers afresh and returns a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class VipWebModelFactory implements Factory<VipWebModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VipWebModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public VipWebModel get() {
      // The model's constructor runs before the Gson and Application fields are set below.
      VipWebModel instance = new VipWebModel(managerProvider.get());

      VipWebModelInjector.injectGson(instance, gsonProvider.get());

      VipWebModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  /**
   * Equivalent to the constructor; no provider is called here.
   */
  public static VipWebModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new VipWebModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
