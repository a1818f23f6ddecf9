/*
 * Supplies GameCouponContract.View2 by returning the view GameInfoModule was constructed with,
 * read afresh on every get().
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by GameInfoModule.
 */
public final class GameInfoViewFactory implements Factory<GameCouponContract.View2> {
    private final GameInfoModule module;

    public GameInfoViewFactory(GameInfoModule module) {
        this.module = module;
    }

    @Override
    public GameCouponContract.View2 get() {
        // A null view in the module throws a NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GameInfoViewFactory create(GameInfoModule module) {
        return new GameInfoViewFactory(module);
    }
}
