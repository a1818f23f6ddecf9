package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.ToBalanceModel;

/**
 * Holds the to-balance page's view and hands the model on as the contract's model.
 */
public class ToBalanceModule {
    private UserInfoContract.View view;

    public ToBalanceModule(UserInfoContract.View view) {
        this.view = view;
    }

    public UserInfoContract.View getView() {
        return view;
    }

    public UserInfoContract.Model provideModel(ToBalanceModel model) {
        return model;
    }
}
