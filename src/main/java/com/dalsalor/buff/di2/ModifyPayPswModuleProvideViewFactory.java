/*
 * Hands out the BaseDataContract2.View2 kept by a ModifyPayPswModule; get() and provideView() both
 * return module.getView().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BaseDataContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPayPswModuleProvideViewFactory implements Factory {
  private final ModifyPayPswModule module;

  public ModifyPayPswModuleProvideViewFactory(ModifyPayPswModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static ModifyPayPswModuleProvideViewFactory create(ModifyPayPswModule module) {
    return new ModifyPayPswModuleProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message instead of returning a null view.
   */
  public BaseDataContract2.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
