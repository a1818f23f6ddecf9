/*
 * Makes a new GameOpenServerFragmentModel per get() or createModel() call, constructed with the
 * repository manager the held provider returns; no field injection follows.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOpenServerFragmentModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stores the provider without calling it, so the repository manager is fetched separately for
   * each model created.
   */
  public GameOpenServerFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public GameOpenServerFragmentModel createModel() {
    return new GameOpenServerFragmentModel(repositoryManagerProvider.get());
  }

  public static GameOpenServerFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GameOpenServerFragmentModelFactory(repositoryManagerProvider);
  }
}
