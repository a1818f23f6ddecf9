/*
 * Exposes the view stored in a GameCollectionTopicModule2: get() and provideView() both return
 * module.getView(), so each call yields the object given to that module's constructor.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameCollectionTopicModuleProvideViewFactory implements Factory {
  private final GameCollectionTopicModule2 module;

  public GameCollectionTopicModuleProvideViewFactory(GameCollectionTopicModule2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static GameCollectionTopicModuleProvideViewFactory create(GameCollectionTopicModule2 module) {
    return new GameCollectionTopicModuleProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module was built with a null view.
   */
  public HomeContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
