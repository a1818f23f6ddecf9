/*
 * Dagger factory for RecommendTestPresenter built from a RecommendContract model and view alone.
 * With no field injection afterwards, the presenter is fully set up when its constructor returns.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendTestPresenterFactory implements Factory<RecommendTestPresenter> {
  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View2> viewProvider;

  public RecommendTestPresenterFactory(
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecommendTestPresenter get() {
    // Returns a new presenter per call and asks both providers each time.
    return new RecommendTestPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RecommendTestPresenterFactory create(
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View2> viewProvider) {
    return new RecommendTestPresenterFactory(modelProvider, viewProvider);
  }
}
