/*
 * Keeps the BlankContractC2.View2 passed in at construction and lets this package's factories read
 * it and retype a WelcomeModel as BlankContractC2.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlankContractC2;
import com.dalsalor.buff.mvp.model.WelcomeModel;

public class WelcomeModule {
    private BlankContractC2.View2 view;

    public WelcomeModule(BlankContractC2.View2 view) {
        this.view = view;
    }

    BlankContractC2.View2 getView() {
        return view;
    }

    /**
     * Returns the given model unchanged; only its static type becomes the contract interface.
     */
    BlankContractC2.Model provideModel(WelcomeModel model) {
        return model;
    }
}
