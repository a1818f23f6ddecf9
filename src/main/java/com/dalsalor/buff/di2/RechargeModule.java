package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeContract;
import com.dalsalor.buff.mvp.model.RechargeModel;

/**
 * Keeps the View passed in; getView hands back that same instance.
 */
public class RechargeModule {

    RechargeContract.View view;

    public RechargeModule(RechargeContract.View view) {
        this.view = view;
    }

    RechargeContract.View getView() {
        return view;
    }

    /**
     * Returns the model unchanged, typed as the contract's Model.
     */
    RechargeContract.Model providePresenter(RechargeModel model){
        return model;
    }
}
