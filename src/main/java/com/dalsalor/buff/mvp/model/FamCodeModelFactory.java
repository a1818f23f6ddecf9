/*
 * Each get() or createModel() call constructs a new FamCodeModel around the repository manager
 * that the stored provider returns at that moment; no other dependency is injected.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamCodeModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FamCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public FamCodeModel createModel() {
    return new FamCodeModel(repositoryManagerProvider.get());
  }

  /**
   * Same as calling the constructor with the given provider.
   */
  public static FamCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FamCodeModelFactory(repositoryManagerProvider);
  }
}
