/*
 * Hands out the GoodsDetailContract.View kept by a GoodsDetailModule; get() and provideView() both
 * return module.getView().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailModuleProvideViewFactory implements Factory {
  private final GoodsDetailModule module;

  public GoodsDetailModuleProvideViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static GoodsDetailModuleProvideViewFactory create(GoodsDetailModule module) {
    return new GoodsDetailModuleProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module was constructed with a null view.
   */
  public GoodsDetailContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
