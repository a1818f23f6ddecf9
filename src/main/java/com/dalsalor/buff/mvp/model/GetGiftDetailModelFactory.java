/*
 * Builds GetGiftDetailModel objects through constructor injection of the repository manager,
 * followed by field injection of Gson and Application through GetGiftDetailModelInjector. Each
 * call creates and returns a distinct model, and the factory keeps only its three providers.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGiftDetailModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetGiftDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Raw Factory override; the result is always the object createModel() returns.
    return createModel();
  }

  public GetGiftDetailModel createModel() {
    // The fields set below are written after construction, so the constructor has no access to the
    // injected gson or application.
    GetGiftDetailModel model = new GetGiftDetailModel(repositoryManagerProvider.get());
    GetGiftDetailModelInjector.injectGson(model, gsonProvider.get());
    GetGiftDetailModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static GetGiftDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GetGiftDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
