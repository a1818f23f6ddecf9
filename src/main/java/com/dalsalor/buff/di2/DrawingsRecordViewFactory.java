/*
 * Supplies DrawingsRecordContract.View from DrawingsRecordModule, whose getView returns the view
 * passed to its constructor, so every get() yields that one view.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link DrawingsRecordModule}.
 */
public final class DrawingsRecordViewFactory implements Factory<DrawingsRecordContract.View> {
    private final DrawingsRecordModule module;

    public DrawingsRecordViewFactory(DrawingsRecordModule module) {
        this.module = module;
    }

    @Override
    public DrawingsRecordContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DrawingsRecordViewFactory create(DrawingsRecordModule module) {
        return new DrawingsRecordViewFactory(module);
    }
}
