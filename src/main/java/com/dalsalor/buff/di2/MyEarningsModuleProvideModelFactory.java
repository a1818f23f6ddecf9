/*
 * Provides EarningsContract.Model: get() forwards to provideModel(), which gets a MyEarningsModel
 * from modelProvider, passes it through MyEarningsModule.provideModel and checks the result for
 * null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.EarningsContract;
import com.dalsalor.buff.mvp.model.MyEarningsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyEarningsModuleProvideModelFactory implements Factory {
  private final MyEarningsModule module;

  private final Provider<MyEarningsModel> modelProvider;

  public MyEarningsModuleProvideModelFactory(MyEarningsModule module,
      Provider<MyEarningsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Equivalent to the constructor; a null module or provider goes unnoticed until the first get().
   */
  public static MyEarningsModuleProvideModelFactory create(MyEarningsModule module,
      Provider<MyEarningsModel> modelProvider) {
    return new MyEarningsModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * No result is cached; each call asks the provider again.
   */
  public EarningsContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
