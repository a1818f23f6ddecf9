package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.WelcomeContract;
import com.dalsalor.buff.mvp.model.WelcomeModel;

/**
 * Keeps the view passed in and returns the model it is given, unchanged.
 */
public class WelcomeModule {
    private WelcomeContract.View view;

    /**
     * A null view is accepted here and fails only when the view factory reads it.
     */
    public WelcomeModule(WelcomeContract.View view) {
        this.view = view;
    }

    WelcomeContract.View getView() {
        return view;
    }

    WelcomeContract.Model provideModel(WelcomeModel model) {
        return model;
    }
}
