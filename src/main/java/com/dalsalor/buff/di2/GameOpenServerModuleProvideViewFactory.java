/*
 * Serves the GetRebateAccountContract view stored in a GameOpenServerModule; both get() and
 * provideView() read it through module.getView() each time.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameOpenServerModuleProvideViewFactory implements Factory {
  private final GameOpenServerModule module;

  public GameOpenServerModuleProvideViewFactory(GameOpenServerModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static GameOpenServerModuleProvideViewFactory create(GameOpenServerModule module) {
    return new GameOpenServerModuleProvideViewFactory(module);
  }

  /**
   * If the module holds null, checkNotNull throws NullPointerException with the message below
   * rather than passing null on.
   */
  public GetRebateAccountContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
