/*
 * Supplies PropOrderContract2.View2 by calling PropTradeListWaitPayModule.provideView() on every
 * get(); the result is not stored.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.PropTradeListWaitPayModule;
import com.dalsalor.buff.mvp.contract.PropOrderContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that PropTradeListWaitPayModule holds.
 */
public final class PropTradeListWaitPayModuleViewFactory implements Factory<PropOrderContract2.View2> {
    private final PropTradeListWaitPayModule module;

    public PropTradeListWaitPayModuleViewFactory(PropTradeListWaitPayModule module) {
        this.module = module;
    }

    @Override
    public PropOrderContract2.View2 get() {
        // A null view becomes NullPointerException with this message, so provideView() must return
        // a view whenever get() is called.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, with no null check on the module.
     */
    public static PropTradeListWaitPayModuleViewFactory create(PropTradeListWaitPayModule module) {
        return new PropTradeListWaitPayModuleViewFactory(module);
    }
}
