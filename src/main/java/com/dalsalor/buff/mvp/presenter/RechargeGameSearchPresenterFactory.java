/*
 * Dagger factory that builds a RechargeGameSearchPresenter from a RechargeSearchContract model and
 * view only; no field injection follows, so the presenter is complete once its constructor
 * returns.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.mvp.contract.RechargeSearchContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargeGameSearchPresenterFactory implements Factory<RechargeGameSearchPresenter> {
  private final Provider<RechargeSearchContract.Model> modelProvider;

  private final Provider<RechargeSearchContract.View2> viewProvider;

  public RechargeGameSearchPresenterFactory(
      Provider<RechargeSearchContract.Model> modelProvider,
      Provider<RechargeSearchContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RechargeGameSearchPresenter get() {
    // Both providers are asked on every call, and a fresh presenter is returned each time.
    return new RechargeGameSearchPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Same as calling the constructor with the two providers.
   */
  public static RechargeGameSearchPresenterFactory create(
      Provider<RechargeSearchContract.Model> modelProvider,
      Provider<RechargeSearchContract.View2> viewProvider) {
    return new RechargeGameSearchPresenterFactory(modelProvider, viewProvider);
  }
}
