package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.UserRebateModel;

/**
 * Holds the user rebate view and hands the model on as the contract's Model.
 */
public class UserRebateModule {
    private final UserRebateContract.View2 view;

    public UserRebateModule(UserRebateContract.View2 view) {
        this.view = view;
    }

    public UserRebateContract.View2 getView() {
        return view;
    }

    public UserRebateContract.Model provideModel(UserRebateModel model) {
        return model;
    }
}
