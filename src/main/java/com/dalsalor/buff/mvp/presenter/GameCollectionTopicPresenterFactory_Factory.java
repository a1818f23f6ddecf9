/*
 * Dagger factory that builds a GameCollectionTopicPresenter from a model provider and a view
 * provider.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.mvp.contract.RebateContract;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new GameCollectionTopicPresenter on each get() from the model and view providers.
 */
public final class GameCollectionTopicPresenterFactory_Factory implements Factory<GameCollectionTopicPresenter> {
    private final Provider<RebateContract.Model> modelProvider;

    private final Provider<RebateContract.View> viewProvider;

    public GameCollectionTopicPresenterFactory_Factory(Provider<RebateContract.Model> modelProvider,
            Provider<RebateContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public GameCollectionTopicPresenter get() {
        // Both providers are asked again on every call and a new presenter is constructed each
        // time, so callers never share an instance through this factory.
        return new GameCollectionTopicPresenter(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get.
     */
    public static GameCollectionTopicPresenterFactory_Factory create(Provider<RebateContract.Model> modelProvider,
            Provider<RebateContract.View> viewProvider) {
        return new GameCollectionTopicPresenterFactory_Factory(modelProvider, viewProvider);
    }
}
