/*
 * Each request constructs a new GameOpenServerModel from the repository manager its provider
 * yields at that moment; get() only forwards to createModel().
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOpenServerModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GameOpenServerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public GameOpenServerModel createModel() {
    return new GameOpenServerModel(repositoryManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. Neither checks the provider, which is first used when a model
   * is built.
   */
  public static GameOpenServerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GameOpenServerModelFactory(repositoryManagerProvider);
  }
}
