/*
 * Builds a SelectRoleGameContract.Model on demand. It takes a SelectRoleGameModel from the
 * injected provider, passes it through SelectRoleGameModule.providePresenter, and rejects null.
 * The module and provider are fixed at construction.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectRoleGameModelProvider implements Factory {
    private final SelectRoleGameModule module;
    private final Provider<SelectRoleGameModel> modelProvider;

    /**
     * Delegates to provideSelectRoleGamePresenter, returning its result as Object for the raw
     * Factory interface.
     */
    @Override
    public Object get() {
        return provideSelectRoleGamePresenter();
    }

    public SelectRoleGameModelProvider(SelectRoleGameModule module, Provider<SelectRoleGameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The object returned is the provider's model, unchanged. A null from the module throws
     * NullPointerException with the message below.
     */
    public SelectRoleGameContract.Model provideSelectRoleGamePresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectRoleGameModelProvider create(SelectRoleGameModule module, Provider<SelectRoleGameModel> modelProvider) {
        return new SelectRoleGameModelProvider(module, modelProvider);
    }
}
