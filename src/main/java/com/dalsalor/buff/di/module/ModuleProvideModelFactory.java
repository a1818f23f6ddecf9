/*
 * Converts an AboutModel into VersionContract.Model on demand. get() queries the provider, runs
 * the result through AboutModule.provideModel and rejects null. The factory keeps no state beyond
 * the module and provider it is given.
 */
package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.AboutModule;
import com.dalsalor.buff.mvp.contract.VersionContract;
import com.dalsalor.buff.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the About screen's model as {@link VersionContract.Model}, taking a model from the
 * provider on every call.
 */
public final class ModuleProvideModelFactory implements Factory<VersionContract.Model> {
    private final AboutModule module;

    private final Provider<AboutModel> modelProvider;

    public ModuleProvideModelFactory(AboutModule module, Provider<AboutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VersionContract.Model get() {
        // The provider is called first; if provideModel then returns null, a NullPointerException
        // with the message below is thrown.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; neither argument is checked for null until get().
     */
    public static ModuleProvideModelFactory create(AboutModule module, Provider<AboutModel> modelProvider) {
        return new ModuleProvideModelFactory(module, modelProvider);
    }
}
