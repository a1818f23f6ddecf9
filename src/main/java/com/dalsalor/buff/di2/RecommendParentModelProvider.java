/*
 * Provides a BlockListContract.Model built from a RecommendParentModel. The provider's instance
 * goes through RecommendParentModule.providePresenter and must not be null. The provider is
 * consulted again on every request.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlockListContract;
import com.dalsalor.buff.mvp.model.RecommendParentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendParentModelProvider implements Factory {
    private final RecommendParentModule module;
    private final Provider<RecommendParentModel> modelProvider;

    /**
     * Raw Factory entry point that returns whatever provideRecommendParentPresenter returns.
     */
    @Override
    public Object get() {
        return provideRecommendParentPresenter();
    }

    public RecommendParentModelProvider(RecommendParentModule recommendParentModule, Provider<RecommendParentModel> modelProvider) {
        module = recommendParentModule;
        this.modelProvider = modelProvider;
    }

    /**
     * Yields the RecommendParentModel itself, typed as BlockListContract.Model. A null result
     * throws NullPointerException with the message below.
     */
    public BlockListContract.Model provideRecommendParentPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecommendParentModelProvider create(RecommendParentModule recommendParentModule, Provider<RecommendParentModel> modelProvider) {
        return new RecommendParentModelProvider(recommendParentModule, modelProvider);
    }
}
