/*
 * Creates a RecommendContract.Model for each request. It fetches a RecommendTestModel from the
 * provider, routes it through RecommendTestModule.providePresenter, and rejects null. No result is
 * cached between calls.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.RecommendTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendTestModelProvider implements Factory {
    private final RecommendTestModule module;
    private final Provider<RecommendTestModel> modelProvider;

    /**
     * Forwards to provideRecommendTestPresenter so the raw Factory interface can be used.
     */
    @Override
    public Object get() {
        return provideRecommendTestPresenter();
    }

    public RecommendTestModelProvider(RecommendTestModule module, Provider<RecommendTestModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The model comes back as the same instance the provider returned. A null from the module
     * throws NullPointerException.
     */
    public RecommendContract.Model provideRecommendTestPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecommendTestModelProvider create(RecommendTestModule module, Provider<RecommendTestModel> modelProvider) {
        return new RecommendTestModelProvider(module, modelProvider);
    }
}
