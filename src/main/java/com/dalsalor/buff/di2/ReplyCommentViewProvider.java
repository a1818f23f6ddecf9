/*
 * Returns the ReplyCommentContract.View2 held by ReplyCommentModule, checking it for null on each
 * request.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ReplyCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyCommentViewProvider implements Factory {
    private final ReplyCommentModule module;

    @Override
    public Object get() {
        return provideReplyCommentView();
    }

    public ReplyCommentViewProvider(ReplyCommentModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException with the message below if the module was built with a null view.
     */
    public ReplyCommentContract.View2 provideReplyCommentView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReplyCommentViewProvider create(ReplyCommentModule module) {
        return new ReplyCommentViewProvider(module);
    }
}
