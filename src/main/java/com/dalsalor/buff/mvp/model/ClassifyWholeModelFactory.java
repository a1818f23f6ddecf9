package com.dalsalor.buff.mvp.model;

import com.jess.arms.b.j;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Needs only the j provider; nothing is injected after the constructor.
 */
public final class ClassifyWholeModelFactory implements Factory<ClassifyWholeModel> {
    private final Provider<j> appComponentProvider;

    @Override
    public ClassifyWholeModel get() {
        // Each call returns a newly constructed model.
        ClassifyWholeModel classifyWholeModel = createModel();
        return classifyWholeModel;
    }

    public ClassifyWholeModelFactory(Provider<j> appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    public ClassifyWholeModel createModel() {
        return new ClassifyWholeModel(this.appComponentProvider.get());
    }

    public static ClassifyWholeModelFactory create(Provider<j> appComponentProvider) {
        return new ClassifyWholeModelFactory(appComponentProvider);
    }
}
