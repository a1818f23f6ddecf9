package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.FanListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the account-binding screen's view to {@link FanListContract.View2}.
 */
public final class AccBindFanDataModule {

    private AccBindFanDataModule() {
    }

    /**
     * A factory that returns the view held by the module.
     */
    public static Factory<FanListContract.View2> provideView(final AccBindFanModule module) {
        return () -> Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
