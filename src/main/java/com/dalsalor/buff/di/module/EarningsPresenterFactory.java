/*
 * Turns an EarningsModel into the BaseDataContract.Model binding on demand. get() asks the
 * provider for a model, hands it to EarningsModule.provideModel and rejects a null result. The
 * factory holds only its two references and caches nothing.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.EarningsModule;
import com.dalsalor.buff.mvp.contract.BaseDataContract;
import com.dalsalor.buff.mvp.model.EarningsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the earnings page's contract model: the model from the provider, passed through
 * {@link EarningsModule#provideModel}.
 */
public final class EarningsPresenterFactory implements Factory<BaseDataContract.Model> {
    private final EarningsModule module;
    private final Provider<EarningsModel> modelProvider;

    public EarningsPresenterFactory(EarningsModule module, Provider<EarningsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BaseDataContract.Model get() {
        // The provider is queried before the module, so a failing provider stops the call before
        // provideModel runs.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor with no argument checks; a null module surfaces as a
     * NullPointerException in get().
     */
    public static EarningsPresenterFactory create(EarningsModule module, Provider<EarningsModel> modelProvider) {
        return new EarningsPresenterFactory(module, modelProvider);
    }
}
