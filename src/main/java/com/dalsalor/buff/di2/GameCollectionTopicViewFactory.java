/*
 * Supplies RebateContract.View from GameCollectionTopicModule; the module's view field is final,
 * so every get() returns the same view it was constructed with.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.di2.GameCollectionTopicModule;
import com.dalsalor.buff.mvp.contract.RebateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class GameCollectionTopicViewFactory implements Factory<RebateContract.View> {
    private final GameCollectionTopicModule module;

    public GameCollectionTopicViewFactory(GameCollectionTopicModule module) {
        this.module = module;
    }

    @Override
    public RebateContract.View get() {
        // A module built with null makes every call throw a NullPointerException with this
        // message, since the final field cannot change afterwards.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GameCollectionTopicViewFactory create(GameCollectionTopicModule module) {
        return new GameCollectionTopicViewFactory(module);
    }
}
