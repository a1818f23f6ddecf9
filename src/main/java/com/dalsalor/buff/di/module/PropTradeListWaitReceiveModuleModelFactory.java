/*
 * Supplies PropJudgerContract2.Model. Each get() takes a PropTradeListWaitReceiveModel from the
 * provider, runs it through PropTradeListWaitReceiveModule.provideModel and returns the non-null
 * result. PropTradeListWaitReceiveModuleViewFactory reads the view from the same module type, and
 * neither factory keeps what it hands out.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.PropTradeListWaitReceiveModule;
import com.dalsalor.buff.mvp.contract.PropJudgerContract2;
import com.dalsalor.buff.mvp.model.PropTradeListWaitReceiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the model of PropTradeListWaitReceiveFragment to PropJudgerContract2.Model through its module.
 */
public final class PropTradeListWaitReceiveModuleModelFactory implements Factory<PropJudgerContract2.Model> {
    private final PropTradeListWaitReceiveModule module;
    private final Provider<PropTradeListWaitReceiveModel> modelProvider;

    public PropTradeListWaitReceiveModuleModelFactory(PropTradeListWaitReceiveModule module,
            Provider<PropTradeListWaitReceiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PropJudgerContract2.Model get() {
        // The provider is called before the module; a null from provideModel then throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; neither argument is validated.
     */
    public static PropTradeListWaitReceiveModuleModelFactory create(PropTradeListWaitReceiveModule module,
            Provider<PropTradeListWaitReceiveModel> modelProvider) {
        return new PropTradeListWaitReceiveModuleModelFactory(module, modelProvider);
    }
}
