/*
 * Supplies PropJudgerContract2.View2 by calling PropTradeListWaitReceiveModule.provideView() each
 * time get() runs, keeping no copy.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.PropTradeListWaitReceiveModule;
import com.dalsalor.buff.mvp.contract.PropJudgerContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that PropTradeListWaitReceiveModule holds.
 */
public final class PropTradeListWaitReceiveModuleViewFactory implements Factory<PropJudgerContract2.View2> {
    private final PropTradeListWaitReceiveModule module;

    public PropTradeListWaitReceiveModuleViewFactory(PropTradeListWaitReceiveModule module) {
        this.module = module;
    }

    @Override
    public PropJudgerContract2.View2 get() {
        // A null from provideView() throws NullPointerException carrying this message instead of
        // handing null to the caller.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; a null module fails only later, inside get().
     */
    public static PropTradeListWaitReceiveModuleViewFactory create(PropTradeListWaitReceiveModule module) {
        return new PropTradeListWaitReceiveModuleViewFactory(module);
    }
}
