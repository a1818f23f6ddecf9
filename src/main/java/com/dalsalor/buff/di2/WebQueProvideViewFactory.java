/*
 * Gives the CommonProblemContract.View2 kept by WebQueModule to callers of the Dagger Factory
 * interface, throwing rather than returning null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommonProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebQueProvideViewFactory implements Factory<CommonProblemContract.View2> {
    private final WebQueModule module;

    public WebQueProvideViewFactory(WebQueModule module) {
        this.module = module;
    }

    @Override
    public CommonProblemContract.View2 get() {
        return provideView();
    }

    /**
     * Every call returns the single view the module was constructed with; a null view makes this
     * throw NullPointerException.
     */
    public CommonProblemContract.View2 provideView() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebQueProvideViewFactory create(WebQueModule module) {
        return new WebQueProvideViewFactory(module);
    }
}
