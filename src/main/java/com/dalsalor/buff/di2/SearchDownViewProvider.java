/*
 * Returns the SearchContract.View2 kept in SearchDownModule, null-checked each time get is called.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDownViewProvider implements Factory {
    private final SearchDownModule module;

    @Override
    public Object get() {
        return provideSearchDownView();
    }

    public SearchDownViewProvider(SearchDownModule module) {
        this.module = module;
    }

    /**
     * If the module was given a null view, this throws NullPointerException instead of returning
     * null.
     */
    public SearchContract.View2 provideSearchDownView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchDownViewProvider create(SearchDownModule module) {
        return new SearchDownViewProvider(module);
    }
}
