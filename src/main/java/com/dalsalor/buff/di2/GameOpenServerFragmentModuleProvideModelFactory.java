/*
 * Builds GameOpenServerContract.Model on demand: get() forwards to provideModel(), which asks
 * modelProvider for a GameOpenServerFragmentModel, routes it through the module's provideModel and
 * rejects a null result.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameOpenServerContract;
import com.dalsalor.buff.mvp.model.GameOpenServerFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameOpenServerFragmentModuleProvideModelFactory implements Factory {
  private final GameOpenServerFragmentModule module;

  private final Provider<GameOpenServerFragmentModel> modelProvider;

  public GameOpenServerFragmentModuleProvideModelFactory(GameOpenServerFragmentModule module,
      Provider<GameOpenServerFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Equivalent to the constructor; a null module or provider is not caught here and only fails
   * when provideModel() first runs.
   */
  public static GameOpenServerFragmentModuleProvideModelFactory create(GameOpenServerFragmentModule module,
      Provider<GameOpenServerFragmentModel> modelProvider) {
    return new GameOpenServerFragmentModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * Each call fetches from the provider again rather than caching the model.
   */
  public GameOpenServerContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
