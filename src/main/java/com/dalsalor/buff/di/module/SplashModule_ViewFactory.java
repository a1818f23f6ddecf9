/*
 * Supplies HomeContract2.View2 by asking SplashModule for its view on every get(), never returning
 * null.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.SplashModule;
import com.dalsalor.buff.mvp.contract.HomeContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link SplashModule}.
 */
public final class SplashModule_ViewFactory implements Factory<HomeContract2.View2> {
    private final SplashModule module;

    public SplashModule_ViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public HomeContract2.View2 get() {
        // If the module holds no view, checkNotNull throws a NullPointerException with this
        // message rather than injecting null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashModule_ViewFactory create(SplashModule module) {
        return new SplashModule_ViewFactory(module);
    }
}
