/*
 * Hands out the BlockListContract.View2 stored in a RecommendParentModule, so every get returns
 * the view that module was constructed with.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlockListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendParentViewProvider implements Factory {
    private final RecommendParentModule module;

    @Override
    public Object get() {
        return provideRecommendParentView();
    }

    public RecommendParentViewProvider(RecommendParentModule recommendParentModule) {
        module = recommendParentModule;
    }

    /**
     * A null view is only detected here, when it is requested. It raises NullPointerException with
     * the message below.
     */
    public BlockListContract.View2 provideRecommendParentView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecommendParentViewProvider create(RecommendParentModule recommendParentModule) {
        return new RecommendParentViewProvider(recommendParentModule);
    }
}
