/*
 * Dagger factory that returns the view a VerifyPayPswCodeModule holds, typed as
 * ActionResultContract.View2, on each get() call.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ActionResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link VerifyPayPswCodeModule}.
 */
public final class VerifyPayPswCodeViewFactory implements Factory<ActionResultContract.View2> {
    private final VerifyPayPswCodeModule module;

    public VerifyPayPswCodeViewFactory(VerifyPayPswCodeModule module) {
        this.module = module;
    }

    @Override
    public ActionResultContract.View2 get() {
        // If the module was given a null view, checkNotNull throws NullPointerException with this
        // message rather than passing null on.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyPayPswCodeViewFactory create(VerifyPayPswCodeModule module) {
        return new VerifyPayPswCodeViewFactory(module);
    }
}
