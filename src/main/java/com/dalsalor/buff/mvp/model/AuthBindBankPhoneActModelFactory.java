/*
 * Builds AuthBindBankPhoneActModel for Dagger by passing the provided repository manager to its
 * constructor, then using AuthBindBankPhoneActModelInjector to set Gson and the Application on the
 * result. The constructor and create() store the providers untouched. Each get() resolves all
 * three again and returns a new model every time.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class AuthBindBankPhoneActModelFactory implements Factory<AuthBindBankPhoneActModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthBindBankPhoneActModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthBindBankPhoneActModel get() {
      // The two injected fields are filled only after construction, so the model's constructor
      // cannot use them.
      AuthBindBankPhoneActModel instance = new AuthBindBankPhoneActModel(managerProvider.get());

      AuthBindBankPhoneActModelInjector.injectGson(instance, gsonProvider.get());

      AuthBindBankPhoneActModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static AuthBindBankPhoneActModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new AuthBindBankPhoneActModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
