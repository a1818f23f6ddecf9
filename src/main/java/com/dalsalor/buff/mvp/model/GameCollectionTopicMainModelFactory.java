/*
 * Creates instances of the nested MainModel type declared in GameCollectionTopicModel, passing in
 * the repository manager from the stored provider on every call.
 */
package com.dalsalor.buff.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCollectionTopicMainModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GameCollectionTopicMainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public GameCollectionTopicModel.MainModel createModel() {
    // Built without an outer GameCollectionTopicModel instance, which the language permits only
    // for a static nested class.
    return new GameCollectionTopicModel.MainModel(repositoryManagerProvider.get());
  }

  public static GameCollectionTopicMainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GameCollectionTopicMainModelFactory(repositoryManagerProvider);
  }
}
