/*
 * Supplies HomeContract.Model on request: get() delegates to provideModel(), which takes a model
 * from modelProvider, passes it through the module's provideModel and checks the result for null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.HomeContract;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameCollectionTopicModuleProvideModelFactory implements Factory {
  private final GameCollectionTopicModule2 module;

  private final Provider<GameCollectionTopicModel.MainModel> modelProvider;

  public GameCollectionTopicModuleProvideModelFactory(GameCollectionTopicModule2 module,
      Provider<GameCollectionTopicModel.MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static GameCollectionTopicModuleProvideModelFactory create(GameCollectionTopicModule2 module,
      Provider<GameCollectionTopicModel.MainModel> modelProvider) {
    return new GameCollectionTopicModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * Calls modelProvider.get() on every request, so whether callers share one model depends on that
   * provider; a null result throws NullPointerException with the message below.
   */
  public HomeContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
