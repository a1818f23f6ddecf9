/*
 * Creates a SelectGameListContract.Model per request. It fetches a SelectGameModel from the
 * provider, routes it through SelectGameModule.providePresenter, and checks it is not null. The
 * provider is consulted again on every call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectGameListContract;
import com.dalsalor.buff.mvp.model.SelectGameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectGameModelProvider implements Factory {
    private final SelectGameModule module;
    private final Provider<SelectGameModel> modelProvider;

    /**
     * Untyped Factory entry point that returns the result of provideSelectGamePresenter.
     */
    @Override
    public Object get() {
        return provideSelectGamePresenter();
    }

    public SelectGameModelProvider(SelectGameModule module, Provider<SelectGameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Returns the SelectGameModel instance as the contract's Model. A null result throws
     * NullPointerException.
     */
    public SelectGameListContract.Model provideSelectGamePresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectGameModelProvider create(SelectGameModule module, Provider<SelectGameModel> modelProvider) {
        return new SelectGameModelProvider(module, modelProvider);
    }
}
