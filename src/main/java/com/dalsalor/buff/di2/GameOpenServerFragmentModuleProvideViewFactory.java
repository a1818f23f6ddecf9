/*
 * Returns the GameOpenServerContract view held by a GameOpenServerFragmentModule; get() and
 * provideView() give the same object, read through module.getView() on every call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameOpenServerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameOpenServerFragmentModuleProvideViewFactory implements Factory {
  private final GameOpenServerFragmentModule module;

  public GameOpenServerFragmentModuleProvideViewFactory(GameOpenServerFragmentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static GameOpenServerFragmentModuleProvideViewFactory create(GameOpenServerFragmentModule module) {
    return new GameOpenServerFragmentModuleProvideViewFactory(module);
  }

  /**
   * A null stored view makes checkNotNull throw NullPointerException carrying this message instead
   * of returning null.
   */
  public GameOpenServerContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
