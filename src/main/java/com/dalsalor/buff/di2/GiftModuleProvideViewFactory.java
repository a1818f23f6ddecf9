/*
 * Returns the GameGiftListContract view stored in a GiftModule through module.getView(), from both
 * get() and provideView().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameGiftListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftModuleProvideViewFactory implements Factory {
  private final GiftModule module;

  public GiftModuleProvideViewFactory(GiftModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static GiftModuleProvideViewFactory create(GiftModule module) {
    return new GiftModuleProvideViewFactory(module);
  }

  /**
   * A null view is rejected with NullPointerException carrying the message below.
   */
  public GameGiftListContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
