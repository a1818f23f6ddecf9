/*
 * Provides a new GameCollectionTopicModel per request, constructed with the repository manager
 * fetched from the held provider; get() and createModel() share one path.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCollectionTopicModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GameCollectionTopicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public GameCollectionTopicModel createModel() {
    return new GameCollectionTopicModel(repositoryManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor. Neither checks the provider for null, so a null provider
   * fails only when a model is requested.
   */
  public static GameCollectionTopicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GameCollectionTopicModelFactory(repositoryManagerProvider);
  }
}
