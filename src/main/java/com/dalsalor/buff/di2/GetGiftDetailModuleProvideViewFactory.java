/*
 * Gives out the GiftDetailContract view held by a GetGiftDetailModule; get() and provideView()
 * both call module.getView() and return its result.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GiftDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetGiftDetailModuleProvideViewFactory implements Factory {
  private final GetGiftDetailModule module;

  public GetGiftDetailModuleProvideViewFactory(GetGiftDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static GetGiftDetailModuleProvideViewFactory create(GetGiftDetailModule module) {
    return new GetGiftDetailModuleProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module's view is null.
   */
  public GiftDetailContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
