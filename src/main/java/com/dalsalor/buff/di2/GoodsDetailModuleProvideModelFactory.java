/*
 * Provides GoodsDetailContract.Model: get() forwards to provideModel(), which requests a
 * GoodsDetailModel from modelProvider, routes it through GoodsDetailModule.provideModel and
 * null-checks the result before returning it.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GoodsDetailContract;
import com.dalsalor.buff.mvp.model.GoodsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsDetailModuleProvideModelFactory implements Factory {
  private final GoodsDetailModule module;

  private final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailModuleProvideModelFactory(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Plain alternative to the constructor; it stores both arguments without checking them.
   */
  public static GoodsDetailModuleProvideModelFactory create(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    return new GoodsDetailModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * The provider is asked again on each call, so any sharing of models is up to it.
   */
  public GoodsDetailContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
