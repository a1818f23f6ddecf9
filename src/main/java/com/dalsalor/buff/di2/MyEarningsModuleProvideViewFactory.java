/*
 * Returns the EarningsContract.View2 held by a MyEarningsModule; both get() and provideView() read
 * it through module.getView() each time.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.EarningsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEarningsModuleProvideViewFactory implements Factory {
  private final MyEarningsModule module;

  public MyEarningsModuleProvideViewFactory(MyEarningsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static MyEarningsModuleProvideViewFactory create(MyEarningsModule module) {
    return new MyEarningsModuleProvideViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException carrying this message.
   */
  public EarningsContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
