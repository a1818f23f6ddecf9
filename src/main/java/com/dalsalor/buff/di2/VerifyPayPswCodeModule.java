package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.dalsalor.buff.mvp.model.VerifyPayPswCodeModel;

/**
 * Holds the pay password code page's view and hands the model on as the contract's model.
 */
public class VerifyPayPswCodeModule {
    private ActionResultContract.View2 view;

    public VerifyPayPswCodeModule(ActionResultContract.View2 view) {
        this.view = view;
    }

    public ActionResultContract.View2 getView() {
        return view;
    }

    public ActionResultContract.Model provideModel(VerifyPayPswCodeModel model) {
        return model;
    }
}
