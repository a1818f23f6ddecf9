/*
 * Creates GameCollectionTopicPresenter objects for a dagger component from only a RebateContract
 * model provider and view provider. Unlike the other factories here, it injects no further fields
 * after construction, so the presenter gets nothing beyond what its constructor receives.
 */
package com.dalsalor.buff.mvp.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameCollectionTopicPresenterFactory implements Factory<GameCollectionTopicPresenter> {
    private final Provider<com.dalsalor.buff.mvp.contract.RebateContract.Model> modelProvider;
    private final Provider<com.dalsalor.buff.mvp.contract.RebateContract.View> viewProvider;

    public GameCollectionTopicPresenterFactory(Provider<com.dalsalor.buff.mvp.contract.RebateContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.RebateContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public GameCollectionTopicPresenter get() {
        return provideInstance();
    }

    /**
     * Resolves model and view once each and returns a new presenter on every call.
     */
    public GameCollectionTopicPresenter provideInstance() {
        return new GameCollectionTopicPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static equivalent of the two-argument constructor.
   */
  public static GameCollectionTopicPresenterFactory create(Provider<com.dalsalor.buff.mvp.contract.RebateContract.Model> modelProvider, Provider<com.dalsalor.buff.mvp.contract.RebateContract.View> viewProvider) {
    return new GameCollectionTopicPresenterFactory(modelProvider, viewProvider);
  }


}
