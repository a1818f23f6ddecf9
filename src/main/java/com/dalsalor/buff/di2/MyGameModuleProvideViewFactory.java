package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SearchKeyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that MyGameModule holds; only the module is stored, so each get() returns
 * the module's view at that moment.
 */
public final class MyGameModuleProvideViewFactory implements Factory {
  private final MyGameModule module;

  public MyGameModuleProvideViewFactory(MyGameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static MyGameModuleProvideViewFactory create(MyGameModule module) {
    return new MyGameModuleProvideViewFactory(module);
  }

  /**
   * Raises NullPointerException with this message when the module holds no view.
   */
  public SearchKeyContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
