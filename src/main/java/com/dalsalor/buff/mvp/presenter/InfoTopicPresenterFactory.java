/*
 * Creates InfoTopicPresenter objects by pulling a CommentContract model and view from two
 * providers and passing them to the constructor. Unlike the six-provider factories, it injects no
 * fields afterwards, and each get builds a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.mvp.contract.CommentContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoTopicPresenterFactory implements Factory<InfoTopicPresenter> {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View> repositoryProvider;

  public InfoTopicPresenterFactory(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoTopicPresenter get() {
    return createPresenter();
  }

  public InfoTopicPresenter createPresenter() {
    // The model provider is called before the view provider, following Java's left-to-right
    // argument order.
    return new InfoTopicPresenter(modelProvider.get(), repositoryProvider.get());
  }

  public static InfoTopicPresenterFactory create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> repositoryProvider) {
    return new InfoTopicPresenterFactory(modelProvider, repositoryProvider);
  }
}
