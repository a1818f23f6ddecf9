package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.FanListContract;
import com.dalsalor.buff.mvp.model.AccBindFanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the account-binding screen's model to {@link FanListContract.Model}.
 */
public final class AccBindFanViewModule {

    private AccBindFanViewModule() {
    }

    /**
     * A factory that takes a model from the provider on every get() and narrows it through the
     * module.
     */
    public static Factory<FanListContract.Model> provideModel(final AccBindFanModule module,
                                                             final Provider<AccBindFanModel> modelProvider) {
        return () -> Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
