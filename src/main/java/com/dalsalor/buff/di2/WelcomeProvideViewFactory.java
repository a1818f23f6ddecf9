package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view held by the module as the contract view.
 */
public final class WelcomeProvideViewFactory implements Factory<WelcomeContract.View> {
    private final WelcomeModule module;

    public WelcomeProvideViewFactory(WelcomeModule module) {
        this.module = module;
    }

    @Override
    public WelcomeContract.View get() {
        return provideView();
    }

    public WelcomeContract.View provideView() {
        // Throws NullPointerException with this message when the module holds null. The same
        // module reference is returned on every call.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WelcomeProvideViewFactory create(WelcomeModule module) {
        return new WelcomeProvideViewFactory(module);
    }
}
