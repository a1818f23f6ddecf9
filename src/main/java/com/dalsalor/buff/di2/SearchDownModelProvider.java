/*
 * Supplies a SearchContract.Model on each request. It takes a SearchDownModel from the provider,
 * passes it through SearchDownModule.providePresenter, and rejects null. Both collaborators are
 * set once in the constructor.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SearchContract;
import com.dalsalor.buff.mvp.model.SearchDownModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchDownModelProvider implements Factory {
    private final SearchDownModule module;
    private final Provider<SearchDownModel> modelProvider;

    /**
     * Forwards to provideSearchDownPresenter for callers using the raw Factory type.
     */
    @Override
    public Object get() {
        return provideSearchDownPresenter();
    }

    public SearchDownModelProvider(SearchDownModule module, Provider<SearchDownModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Yields the provider's SearchDownModel itself. A null from the module throws
     * NullPointerException with the message below.
     */
    public SearchContract.Model provideSearchDownPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchDownModelProvider create(SearchDownModule module, Provider<SearchDownModel> modelProvider) {
        return new SearchDownModelProvider(module, modelProvider);
    }
}
