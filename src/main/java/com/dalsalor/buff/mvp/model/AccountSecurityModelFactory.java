/*
 * Builds AccountSecurityModel instances for Dagger. get() pulls a repository manager from its
 * provider to construct the model, then pulls Gson and the Application and hands each to
 * AccountSecurityModelInjector, which writes them into the model's fields. The providers are read
 * on every get() call and never at construction, so each call returns a new model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final  class AccountSecurityModelFactory implements Factory<AccountSecurityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountSecurityModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

  	this.managerProvider = managerProvider;

  	this.gsonProvider = gsonProvider;

  	this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSecurityModel get() {
      // The Gson and Application fields are set only after this constructor returns, so the
      // model's constructor sees neither of them from this factory.
      AccountSecurityModel instance = new AccountSecurityModel(managerProvider.get());

      AccountSecurityModelInjector.injectGson(instance, gsonProvider.get());

      AccountSecurityModelInjector.injectApplication(instance, applicationProvider.get());

      return instance;
  }

  public static AccountSecurityModelFactory create(Provider<IRepositoryManager> managerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
      return new AccountSecurityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
