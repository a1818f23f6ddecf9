/*
 * Produces GetRebateAccountContract.Model for callers of get(): the model comes from
 * modelProvider, passes through GameOpenServerModule.provideModel and is checked for null before
 * it is returned.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
import com.dalsalor.buff.mvp.model.GameOpenServerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameOpenServerModuleProvideModelFactory implements Factory {
  private final GameOpenServerModule module;

  private final Provider<GameOpenServerModel> modelProvider;

  public GameOpenServerModuleProvideModelFactory(GameOpenServerModule module,
      Provider<GameOpenServerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Factory is implemented without a type argument, so this returns Object; provideModel() gives
   * the same value with its contract type.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public static GameOpenServerModuleProvideModelFactory create(GameOpenServerModule module,
      Provider<GameOpenServerModel> modelProvider) {
    return new GameOpenServerModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * Asks the provider on each call; a null result throws NullPointerException.
   */
  public GetRebateAccountContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
