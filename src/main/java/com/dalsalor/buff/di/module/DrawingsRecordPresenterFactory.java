/*
 * Supplies the DrawingsRecordContract.Model binding: each get() pulls a DrawingsRecordModel from
 * the provider, passes it to the module's provideModel and returns the result. Nothing is cached
 * here, so whether callers share one model depends on the provider passed in.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.DrawingsRecordModule;
import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.dalsalor.buff.mvp.model.DrawingsRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract model: the model from the provider, passed through
 * {@link DrawingsRecordModule#provideModel}.
 */
public final class DrawingsRecordPresenterFactory implements Factory<DrawingsRecordContract.Model> {
    private final DrawingsRecordModule module;
    private final Provider<DrawingsRecordModel> modelProvider;

    public DrawingsRecordPresenterFactory(DrawingsRecordModule module, Provider<DrawingsRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DrawingsRecordContract.Model get() {
        // A null from provideModel throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; neither checks its arguments, so a null module or provider fails
     * only when get() runs.
     */
    public static DrawingsRecordPresenterFactory create(DrawingsRecordModule module, Provider<DrawingsRecordModel> modelProvider) {
        return new DrawingsRecordPresenterFactory(module, modelProvider);
    }
}
