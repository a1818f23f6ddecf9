/*
 * Exposes a VersionContract.View taken from an AboutModule: get() and provideView() both return
 * module.getView(), and a null there throws NullPointerException with the fixed message below.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideViewFactory implements Factory {
  private final AboutModule module;

  public ModuleProvideViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static ModuleProvideViewFactory create(AboutModule module) {
    return new ModuleProvideViewFactory(module);
  }

  public VersionContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
