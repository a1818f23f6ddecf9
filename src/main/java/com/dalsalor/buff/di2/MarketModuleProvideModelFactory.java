/*
 * Produces MarketPropContract.Model: provideModel() takes a MarketModel from modelProvider on each
 * call, routes it through MarketModule.provideModel and throws NullPointerException if that gives
 * null, and get() forwards to it.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.MarketPropContract;
import com.dalsalor.buff.mvp.model.MarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketModuleProvideModelFactory implements Factory {
  private final MarketModule module;

  private final Provider<MarketModel> modelProvider;

  public MarketModuleProvideModelFactory(MarketModule module,
      Provider<MarketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Same as the constructor; neither argument is checked until provideModel() uses it.
   */
  public static MarketModuleProvideModelFactory create(MarketModule module,
      Provider<MarketModel> modelProvider) {
    return new MarketModuleProvideModelFactory(module, modelProvider);
  }

  public MarketPropContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
