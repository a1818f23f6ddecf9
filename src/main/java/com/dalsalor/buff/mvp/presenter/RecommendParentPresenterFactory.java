/*
 * Dagger factory for RecommendParentPresenter that uses only a BlockListContract model and view.
 * Nothing is injected after construction, so the constructor receives everything this factory
 * supplies.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.mvp.contract.BlockListContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendParentPresenterFactory implements Factory<RecommendParentPresenter> {
  private final Provider<BlockListContract.Model> modelProvider;

  private final Provider<BlockListContract.View2> viewProvider;

  public RecommendParentPresenterFactory(
      Provider<BlockListContract.Model> modelProvider,
      Provider<BlockListContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecommendParentPresenter get() {
    // Both providers are queried on every call, and each call returns a newly constructed
    // presenter.
    return new RecommendParentPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RecommendParentPresenterFactory create(
      Provider<BlockListContract.Model> modelProvider,
      Provider<BlockListContract.View2> viewProvider) {
    return new RecommendParentPresenterFactory(modelProvider, viewProvider);
  }
}
