/*
 * Produces SearchKeyContract.Model: provideModel() pulls a MyGameModel from modelProvider on each
 * call, routes it through MyGameModule.provideModel and throws NullPointerException if the result
 * is null, and get() delegates to it.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SearchKeyContract;
import com.dalsalor.buff.mvp.model.MyGameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyGameModuleProvideModelFactory implements Factory {
  private final MyGameModule module;

  private final Provider<MyGameModel> modelProvider;

  public MyGameModuleProvideModelFactory(MyGameModule module,
      Provider<MyGameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Static counterpart of the constructor; both arguments are stored unchecked.
   */
  public static MyGameModuleProvideModelFactory create(MyGameModule module,
      Provider<MyGameModel> modelProvider) {
    return new MyGameModuleProvideModelFactory(module, modelProvider);
  }

  public SearchKeyContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
