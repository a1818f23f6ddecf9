package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlankContractA2;
import com.dalsalor.buff.mvp.model.SetPayPswModel;

/**
 * Holds the set pay password page's view and hands the model on as the contract's model.
 */
public class SetPayPswModule {
    private BlankContractA2.View2 view;

    public SetPayPswModule(BlankContractA2.View2 view) {
        this.view = view;
    }

    public BlankContractA2.View2 getView() {
        return view;
    }

    public BlankContractA2.Model provideModel(SetPayPswModel model) {
        return model;
    }
}
