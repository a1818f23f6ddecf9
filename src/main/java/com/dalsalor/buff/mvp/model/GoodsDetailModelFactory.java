/*
 * Creates GoodsDetailModel instances. The repository manager enters through the constructor, then
 * GoodsDetailModelInjector fills the gson and application fields. Providers are stored on
 * construction and queried only inside createModel(), once each and in that order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory interface is implemented; the object is a
    // GoodsDetailModel.
    return createModel();
  }

  public GoodsDetailModel createModel() {
    GoodsDetailModel model = new GoodsDetailModel(repositoryManagerProvider.get());
    GoodsDetailModelInjector.injectGson(model, gsonProvider.get());
    GoodsDetailModelInjector.injectApplication(model, applicationProvider.get());
    // Returned only after both field injections complete; a provider exception aborts creation.
    return model;
  }

  /**
   * Static form of the constructor.
   */
  public static GoodsDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodsDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
