/*
 * Resolves GiftDetailContract.Model: get() calls provideModel(), which takes a GetGiftDetailModel
 * from modelProvider, passes it to the module's provideModel and null-checks what comes back.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.dalsalor.buff.mvp.model.GetGiftDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetGiftDetailModuleProvideModelFactory implements Factory {
  private final GetGiftDetailModule module;

  private final Provider<GetGiftDetailModel> modelProvider;

  public GetGiftDetailModuleProvideModelFactory(GetGiftDetailModule module,
      Provider<GetGiftDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Same as the constructor; null arguments are accepted here and surface as an exception on the
   * first get().
   */
  public static GetGiftDetailModuleProvideModelFactory create(GetGiftDetailModule module,
      Provider<GetGiftDetailModel> modelProvider) {
    return new GetGiftDetailModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * No caching: the provider is consulted on every call.
   */
  public GiftDetailContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
