/*
 * Supplies CommentTopicContract.Model by chaining two steps on every get(): a SingleInfoTopicModel
 * is pulled from the provider, then passed to the module's provideModel, and the result is checked
 * for null. Only the module and the provider are stored, so whether each call yields a new model
 * or a shared one depends on the provider.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.SingleInfoTopicModule;
import com.dalsalor.buff.mvp.contract.CommentTopicContract;
import com.dalsalor.buff.mvp.model.SingleInfoTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class SingleInfoTopicModule_ContractFactory implements Factory<CommentTopicContract.Model> {
    private final SingleInfoTopicModule module;

    private final Provider<SingleInfoTopicModel> modelProvider;

    public SingleInfoTopicModule_ContractFactory(SingleInfoTopicModule module, Provider<SingleInfoTopicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommentTopicContract.Model get() {
        // The provider is asked before the module, and an exception from either comes straight out
        // of get(); a null from provideModel becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, storing the same two references.
     */
    public static SingleInfoTopicModule_ContractFactory create(SingleInfoTopicModule module, Provider<SingleInfoTopicModel> modelProvider) {
        return new SingleInfoTopicModule_ContractFactory(module, modelProvider);
    }
}
