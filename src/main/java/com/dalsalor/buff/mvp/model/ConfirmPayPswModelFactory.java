/*
 * Assembles a ConfirmPayPswModel from three providers. The repository manager goes through the
 * constructor, then ConfirmPayPswModelInjector writes Gson and Application into the new object.
 * The providers are stored once and queried afresh on each createModel() call, so no model
 * instance is cached here.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPayPswModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmPayPswModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type forces the Object return; createModel() gives the typed result.
    return createModel();
  }

  public ConfirmPayPswModel createModel() {
    // Field injection runs after construction, so the model's constructor cannot yet see gson or
    // application.
    ConfirmPayPswModel model = new ConfirmPayPswModel(repositoryManagerProvider.get());
    ConfirmPayPswModelInjector.injectGson(model, gsonProvider.get());
    ConfirmPayPswModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static ConfirmPayPswModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmPayPswModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
