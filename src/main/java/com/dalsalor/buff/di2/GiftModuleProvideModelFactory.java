/*
 * Supplies GameGiftListContract.Model: provideModel() pulls a GiftModel from modelProvider on each
 * call, passes it through GiftModule.provideModel and throws NullPointerException if the result is
 * null, and get() just forwards to it.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameGiftListContract;
import com.dalsalor.buff.mvp.model.GiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiftModuleProvideModelFactory implements Factory {
  private final GiftModule module;

  private final Provider<GiftModel> modelProvider;

  public GiftModuleProvideModelFactory(GiftModule module,
      Provider<GiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns Object because Factory is used without a type argument.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public static GiftModuleProvideModelFactory create(GiftModule module,
      Provider<GiftModel> modelProvider) {
    return new GiftModuleProvideModelFactory(module, modelProvider);
  }

  public GameGiftListContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
