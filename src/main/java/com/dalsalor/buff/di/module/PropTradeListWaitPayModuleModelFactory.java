/*
 * Supplies PropOrderContract2.Model. Each get() takes a PropTradeListWaitPayModel from the
 * provider, passes it to PropTradeListWaitPayModule.provideModel and returns the result after a
 * null check. PropTradeListWaitPayModuleViewFactory draws the view from the same module type, and
 * neither factory caches what it returns.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.PropTradeListWaitPayModule;
import com.dalsalor.buff.mvp.contract.PropOrderContract2;
import com.dalsalor.buff.mvp.model.PropTradeListWaitPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the model of PropTradeListWaitPayFragment to PropOrderContract2.Model through its module.
 */
public final class PropTradeListWaitPayModuleModelFactory implements Factory<PropOrderContract2.Model> {
    private final PropTradeListWaitPayModule module;
    private final Provider<PropTradeListWaitPayModel> modelProvider;

    public PropTradeListWaitPayModuleModelFactory(PropTradeListWaitPayModule module,
            Provider<PropTradeListWaitPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PropOrderContract2.Model get() {
        // If provideModel returns null, NullPointerException with the message below is thrown.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; the arguments are stored without checks.
     */
    public static PropTradeListWaitPayModuleModelFactory create(PropTradeListWaitPayModule module,
            Provider<PropTradeListWaitPayModel> modelProvider) {
        return new PropTradeListWaitPayModuleModelFactory(module, modelProvider);
    }
}
