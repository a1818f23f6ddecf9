/*
 * Supplies TopicListContract.View2 by asking TopicListModule for its view on each get(), so the
 * view tracks whatever the module holds at call time.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.TopicListModule;
import com.dalsalor.buff.mvp.contract.TopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with.
 */
public final class TopicListModule_ViewFactory implements Factory<TopicListContract.View2> {
    private final TopicListModule module;

    public TopicListModule_ViewFactory(TopicListModule module) {
        this.module = module;
    }

    @Override
    public TopicListContract.View2 get() {
        // Throws a NullPointerException with this message when the module has no view.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicListModule_ViewFactory create(TopicListModule module) {
        return new TopicListModule_ViewFactory(module);
    }
}
