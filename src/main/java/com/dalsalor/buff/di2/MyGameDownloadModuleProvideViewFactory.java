/*
 * Serves the DownloadTaskContract.View2 stored in a MyGameDownloadModule; get() and provideView()
 * both return module.getView().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.DownloadTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGameDownloadModuleProvideViewFactory implements Factory {
  private final MyGameDownloadModule module;

  public MyGameDownloadModuleProvideViewFactory(MyGameDownloadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static MyGameDownloadModuleProvideViewFactory create(MyGameDownloadModule module) {
    return new MyGameDownloadModuleProvideViewFactory(module);
  }

  /**
   * If the module was built with a null view, checkNotNull throws NullPointerException with this
   * message.
   */
  public DownloadTaskContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
