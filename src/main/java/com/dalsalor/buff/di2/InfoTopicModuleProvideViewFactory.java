/*
 * Returns the CommentContract.View stored in an InfoTopicModule; get() and provideView() both read
 * it through module.getView() on every call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoTopicModuleProvideViewFactory implements Factory {
  private final InfoTopicModule module;

  public InfoTopicModuleProvideViewFactory(InfoTopicModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static InfoTopicModuleProvideViewFactory create(InfoTopicModule module) {
    return new InfoTopicModuleProvideViewFactory(module);
  }

  /**
   * When the stored view is null, checkNotNull throws NullPointerException with this message.
   */
  public CommentContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
