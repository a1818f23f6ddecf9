/*
 * Supplies CommentTopicContract.View2 from SingleInfoTopicModule; only the module is kept, so each
 * get() returns whatever view the module reports at that moment.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.SingleInfoTopicModule;
import com.dalsalor.buff.mvp.contract.CommentTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class SingleInfoTopicModule_ViewFactory implements Factory<CommentTopicContract.View2> {
    private final SingleInfoTopicModule module;

    public SingleInfoTopicModule_ViewFactory(SingleInfoTopicModule module) {
        this.module = module;
    }

    @Override
    public CommentTopicContract.View2 get() {
        // A null view stops injection with a NullPointerException carrying this message instead of
        // passing null on.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SingleInfoTopicModule_ViewFactory create(SingleInfoTopicModule module) {
        return new SingleInfoTopicModule_ViewFactory(module);
    }
}
