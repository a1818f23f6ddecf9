/*
 * Serves the JoinRebateContract.View held by a JoinRebateInfoModule; get() and provideView() both
 * return module.getView() and reject null with NullPointerException.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.JoinRebateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinRebateInfoModuleProvideViewFactory implements Factory {
  private final JoinRebateInfoModule module;

  public JoinRebateInfoModuleProvideViewFactory(JoinRebateInfoModule module) {
    this.module = module;
  }

  /**
   * Returns Object since Factory is implemented without a type argument; provideView() returns the
   * same view with its contract type.
   */
  @Override
  public Object get() {
    return provideView();
  }

  public static JoinRebateInfoModuleProvideViewFactory create(JoinRebateInfoModule module) {
    return new JoinRebateInfoModuleProvideViewFactory(module);
  }

  public JoinRebateContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
