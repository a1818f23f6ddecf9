package com.dalsalor.buff.mvp.model;

import com.jess.arms.b.j;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the nested GameCollectionTopicModel.MainModel, not the outer model. Each get()
 * constructs a new one from the j provider.
 */
public final class GameCollectionTopicMainModelFactory implements Factory {
  private final Provider<j> repositoryManagerProvider;

  public GameCollectionTopicMainModelFactory(Provider<j> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public GameCollectionTopicModel.MainModel createModel() {
    return new GameCollectionTopicModel.MainModel(repositoryManagerProvider.get());
  }

  public static GameCollectionTopicMainModelFactory create(Provider<j> repositoryManagerProvider) {
    return new GameCollectionTopicMainModelFactory(repositoryManagerProvider);
  }
}
