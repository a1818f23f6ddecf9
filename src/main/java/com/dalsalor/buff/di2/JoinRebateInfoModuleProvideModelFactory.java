/*
 * Supplies JoinRebateContract.Model on request: get() calls provideModel(), which fetches a
 * JoinRebateInfoModel from modelProvider, passes it to JoinRebateInfoModule.provideModel and
 * checks the result for null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.JoinRebateContract;
import com.dalsalor.buff.mvp.model.JoinRebateInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JoinRebateInfoModuleProvideModelFactory implements Factory {
  private final JoinRebateInfoModule module;

  private final Provider<JoinRebateInfoModel> modelProvider;

  public JoinRebateInfoModuleProvideModelFactory(JoinRebateInfoModule module,
      Provider<JoinRebateInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Static counterpart of the constructor; arguments are stored as given.
   */
  public static JoinRebateInfoModuleProvideModelFactory create(JoinRebateInfoModule module,
      Provider<JoinRebateInfoModel> modelProvider) {
    return new JoinRebateInfoModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * Queries the provider on every call and throws NullPointerException with the message below if
   * the module returns null.
   */
  public JoinRebateContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
