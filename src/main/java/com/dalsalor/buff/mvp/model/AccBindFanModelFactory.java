/*
 * Produces a fresh AccBindFanModel per call, passing it the repository manager that the stored
 * provider returns at that moment; get() delegates to createModel(), and create() is a static
 * shorthand for the constructor.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccBindFanModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccBindFanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented.
    return createModel();
  }

  public AccBindFanModel createModel() {
    return new AccBindFanModel(repositoryManagerProvider.get());
  }

  public static AccBindFanModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccBindFanModelFactory(repositoryManagerProvider);
  }
}
