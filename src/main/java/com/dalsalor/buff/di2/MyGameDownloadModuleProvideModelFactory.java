/*
 * Supplies DownloadTaskContract.Model on request: get() calls provideModel(), which takes a
 * MyGameDownloadModel from modelProvider, passes it to MyGameDownloadModule.provideModel and
 * rejects null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import com.dalsalor.buff.mvp.model.MyGameDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyGameDownloadModuleProvideModelFactory implements Factory {
  private final MyGameDownloadModule module;

  private final Provider<MyGameDownloadModel> modelProvider;

  public MyGameDownloadModuleProvideModelFactory(MyGameDownloadModule module,
      Provider<MyGameDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns Object because Factory is implemented without a type argument.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public static MyGameDownloadModuleProvideModelFactory create(MyGameDownloadModule module,
      Provider<MyGameDownloadModel> modelProvider) {
    return new MyGameDownloadModuleProvideModelFactory(module, modelProvider);
  }

  /**
   * Fetches from the provider on every call; a null result throws NullPointerException with the
   * message below.
   */
  public DownloadTaskContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
