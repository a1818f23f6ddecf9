/*
 * Supplies BlankContractA2.View2 to the injector by holding SetPayPswModule and reading its view
 * each time get() is called, refusing to hand out null.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.SetPayPswModule;
import com.dalsalor.buff.mvp.contract.BlankContractA2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by {@link SetPayPswModule}.
 */
public final class SetPayPswModule_ViewFactory implements Factory<BlankContractA2.View2> {
    private final SetPayPswModule module;

    public SetPayPswModule_ViewFactory(SetPayPswModule module) {
        this.module = module;
    }

    @Override
    public BlankContractA2.View2 get() {
        // When the module has no view, checkNotNull throws a NullPointerException with this
        // message, so the failure happens at injection rather than later inside the screen.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SetPayPswModule_ViewFactory create(SetPayPswModule module) {
        return new SetPayPswModule_ViewFactory(module);
    }
}
