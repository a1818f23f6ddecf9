/*
 * Produces CommonProblemContract.Model through the Dagger Factory interface by fetching a
 * WebQueModel from the injected provider and passing it through WebQueModule.provideModel. get
 * forwards to provideModel, which applies the null check.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommonProblemContract;
import com.dalsalor.buff.mvp.model.WebQueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebQueProvideModelFactory implements Factory<CommonProblemContract.Model> {
    private final WebQueModule module;

    private final Provider<WebQueModel> modelProvider;

    public WebQueProvideModelFactory(WebQueModule module, Provider<WebQueModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonProblemContract.Model get() {
        return provideModel();
    }

    /**
     * The provider is queried again on each call with no caching here; a null from the module ends
     * in NullPointerException carrying the message below.
     */
    public CommonProblemContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebQueProvideModelFactory create(
            WebQueModule module, Provider<WebQueModel> modelProvider) {
        return new WebQueProvideModelFactory(module, modelProvider);
    }
}
