/*
 * Supplies BaseDataContract2.Model: get() delegates to provideModel(), which asks modelProvider
 * for a ModifyPayPswModel, passes it through ModifyPayPswModule.provideModel and null-checks the
 * returned value.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BaseDataContract2;
import com.dalsalor.buff.mvp.model.ModifyPayPswModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModifyPayPswModuleProvideModelFactory implements Factory {
  private final ModifyPayPswModule module;

  private final Provider<ModifyPayPswModel> modelProvider;

  public ModifyPayPswModuleProvideModelFactory(ModifyPayPswModule module,
      Provider<ModifyPayPswModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Static form of the constructor; it keeps both arguments without validation.
   */
  public static ModifyPayPswModuleProvideModelFactory create(ModifyPayPswModule module,
      Provider<ModifyPayPswModel> modelProvider) {
    return new ModifyPayPswModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * The provider is consulted afresh on each call; a null result raises NullPointerException.
   */
  public BaseDataContract2.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
