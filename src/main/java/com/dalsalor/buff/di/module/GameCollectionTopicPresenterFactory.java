/*
 * Yields RebateContract.Model by taking a GameCollectionTopicModel from the provider and passing
 * it through GameCollectionTopicModule.provideModel on each get(). No instance is kept between
 * calls, so any caching has to come from wrapping this factory, for example in DoubleCheck as the
 * components here do for presenters.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.GameCollectionTopicModule;
import com.dalsalor.buff.mvp.contract.RebateContract;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class GameCollectionTopicPresenterFactory implements Factory<RebateContract.Model> {
    private final GameCollectionTopicModule module;

    private final Provider<GameCollectionTopicModel> modelProvider;

    public GameCollectionTopicPresenterFactory(GameCollectionTopicModule module, Provider<GameCollectionTopicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RebateContract.Model get() {
        // Fails with NullPointerException and this message when provideModel returns null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; the arguments are stored unchecked.
     */
    public static GameCollectionTopicPresenterFactory create(GameCollectionTopicModule module, Provider<GameCollectionTopicModel> modelProvider) {
        return new GameCollectionTopicPresenterFactory(module, modelProvider);
    }
}
