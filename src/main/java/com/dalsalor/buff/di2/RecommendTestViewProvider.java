/*
 * Returns the RecommendContract.View2 held by a RecommendTestModule, null-checked on every call to
 * get.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendTestViewProvider implements Factory {
    private final RecommendTestModule module;

    @Override
    public Object get() {
        return provideRecommendTestView();
    }

    public RecommendTestViewProvider(RecommendTestModule module) {
        this.module = module;
    }

    /**
     * When the module was built with a null view, this throws NullPointerException with the
     * message below.
     */
    public RecommendContract.View2 provideRecommendTestView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecommendTestViewProvider create(RecommendTestModule module) {
        return new RecommendTestViewProvider(module);
    }
}
