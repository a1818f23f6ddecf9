/*
 * Yields CommentContract.Model: provideModel() gets an InfoTopicModel from modelProvider, passes
 * it through InfoTopicModule.provideModel and throws NullPointerException on a null result, and
 * get() delegates to it.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommentContract;
import com.dalsalor.buff.mvp.model.InfoTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InfoTopicModuleProvideModelFactory implements Factory {
  private final InfoTopicModule module;

  private final Provider<InfoTopicModel> modelProvider;

  public InfoTopicModuleProvideModelFactory(InfoTopicModule module,
      Provider<InfoTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Typed Object because Factory is implemented without a type argument.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Equivalent to the constructor; a null module or provider only fails once provideModel() runs.
   */
  public static InfoTopicModuleProvideModelFactory create(InfoTopicModule module,
      Provider<InfoTopicModel> modelProvider) {
    return new InfoTopicModuleProvideModelFactory(module, modelProvider);
  }

  public CommentContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
