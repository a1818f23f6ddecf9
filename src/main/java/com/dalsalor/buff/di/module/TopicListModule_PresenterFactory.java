/*
 * Supplies TopicListContract.Model to the injector: every get() draws a TopicListModel from the
 * provider, hands it to the module's provideModel and rejects a null answer. Nothing is cached
 * between calls, so the provider decides whether the same model instance is reused.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.TopicListModule;
import com.dalsalor.buff.mvp.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.TopicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the contract's Model: the model from the provider, passed through the module.
 */
public final class TopicListModule_PresenterFactory implements Factory<TopicListContract.Model> {
    private final TopicListModule module;

    private final Provider<TopicListModel> modelProvider;

    public TopicListModule_PresenterFactory(TopicListModule module, Provider<TopicListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicListContract.Model get() {
        // The provider is called first, then the module; a null result from provideModel is turned
        // into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor.
     */
    public static TopicListModule_PresenterFactory create(TopicListModule module, Provider<TopicListModel> modelProvider) {
        return new TopicListModule_PresenterFactory(module, modelProvider);
    }
}
