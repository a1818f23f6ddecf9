/*
 * Builds SingleInfoTopicPresenter objects for Dagger from just two providers, a
 * CommentTopicContract Model and View2. No field injection follows construction.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.mvp.contract.CommentTopicContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleInfoTopicPresenter_Factory implements Factory<SingleInfoTopicPresenter> {
  private final Provider<CommentTopicContract.Model> viewProvider;

  private final Provider<CommentTopicContract.View2> modelProvider;

  public SingleInfoTopicPresenter_Factory(Provider<CommentTopicContract.Model> viewProvider,
                                          Provider<CommentTopicContract.View2> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleInfoTopicPresenter get() {
    return newInstance() ;
    }

  public SingleInfoTopicPresenter newInstance() {
    // Each call creates a new presenter. viewProvider supplies the Model as the first argument,
    // and modelProvider supplies the View2 as the second.
    return new SingleInfoTopicPresenter(viewProvider.get(), modelProvider.get());
  }

  public static SingleInfoTopicPresenter_Factory create(Provider<CommentTopicContract.Model> viewProvider,
                                                        Provider<CommentTopicContract.View2> modelProvider) {
    return new SingleInfoTopicPresenter_Factory(viewProvider, modelProvider);
  }
}
