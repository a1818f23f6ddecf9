/*
 * Supplies GameCouponContract.Model from a GameInfoModel. get() fetches a model from the provider,
 * passes it to GameInfoModule.provideModel and returns the non-null result. Every call goes
 * through the provider again, since nothing is stored.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.GameInfoModule;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.GameInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out GameInfoModel, through GameInfoModule, as the contract's model.
 */
public final class GameInfoContractModelFactory implements Factory<GameCouponContract.Model> {
    private final GameInfoModule module;
    private final Provider<GameInfoModel> modelProvider;

    public GameInfoContractModelFactory(GameInfoModule module, Provider<GameInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GameCouponContract.Model get() {
        // A null result is turned into a NullPointerException carrying the message and is never
        // returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method equal to the constructor; it does not validate its arguments.
     */
    public static GameInfoContractModelFactory create(GameInfoModule module, Provider<GameInfoModel> modelProvider) {
        return new GameInfoContractModelFactory(module, modelProvider);
    }
}
