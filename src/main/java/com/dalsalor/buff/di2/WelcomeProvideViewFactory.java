/*
 * Returns the BlankContractC2.View2 stored in WelcomeModule through the Dagger Factory interface,
 * failing fast if it is null.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlankContractC2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeProvideViewFactory implements Factory<BlankContractC2.View2> {
    private final WelcomeModule module;

    public WelcomeProvideViewFactory(WelcomeModule module) {
        this.module = module;
    }

    @Override
    public BlankContractC2.View2 get() {
        return provideView();
    }

    public BlankContractC2.View2 provideView() {
        // The module returns the same view instance each time; if it was constructed with null,
        // this throws NullPointerException instead of returning null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WelcomeProvideViewFactory create(WelcomeModule module) {
        return new WelcomeProvideViewFactory(module);
    }
}
