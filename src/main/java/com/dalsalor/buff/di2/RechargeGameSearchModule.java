package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeSearchContract;
import com.dalsalor.buff.mvp.model.RechargeGameSearchModel;

/**
 * Holds the recharge game search screen's view and hands the model on as the contract's Model.
 */
public class RechargeGameSearchModule {
    private final RechargeSearchContract.View2 view;

    public RechargeGameSearchModule(RechargeSearchContract.View2 view) {
        this.view = view;
    }

    public RechargeSearchContract.View2 getView() {
        return view;
    }

    public RechargeSearchContract.Model providePresenter(RechargeGameSearchModel model) {
        return model;
    }
}
