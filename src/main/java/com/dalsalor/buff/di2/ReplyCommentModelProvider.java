/*
 * Builds a ReplyCommentContract.Model per request. It gets a ReplyCommentModel from the provider
 * and routes it through ReplyCommentModule.providePresenter, then null-checks it. The provider is
 * asked again on every call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.ReplyCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReplyCommentModelProvider implements Factory {
    private final ReplyCommentModule module;
    private final Provider<ReplyCommentModel> modelProvider;

    /**
     * Delegates to provideReplyCommentPresenter and returns its result as Object.
     */
    @Override
    public Object get() {
        return provideReplyCommentPresenter();
    }

    public ReplyCommentModelProvider(ReplyCommentModule module, Provider<ReplyCommentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The result is the provider's model instance itself. A null from the module throws
     * NullPointerException with the message below.
     */
    public ReplyCommentContract.Model provideReplyCommentPresenter() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReplyCommentModelProvider create(ReplyCommentModule module, Provider<ReplyCommentModel> modelProvider) {
        return new ReplyCommentModelProvider(module, modelProvider);
    }
}
