/*
 * Returns the MarketPropContract.View2 stored in a MarketModule, via module.getView(), from both
 * get() and provideView().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.MarketPropContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketModuleProvideViewFactory implements Factory {
  private final MarketModule module;

  public MarketModuleProvideViewFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static MarketModuleProvideViewFactory create(MarketModule module) {
    return new MarketModuleProvideViewFactory(module);
  }

  /**
   * A null stored view makes this throw NullPointerException with the message below.
   */
  public MarketPropContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
