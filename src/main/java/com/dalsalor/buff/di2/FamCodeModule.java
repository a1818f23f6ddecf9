package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.FamCodeModel;

/**
 * Keeps the screen's view and hands out its model under the contract's types.
 */
public class FamCodeModule {

    private UserInfoContract.View view;

    public FamCodeModule(UserInfoContract.View view) {
        this.view = view;
    }

    public UserInfoContract.View getView() {
        return view;
    }

    /**
     * Same object in and out, narrowed to the contract type.
     */
    public UserInfoContract.Model provideModel(FamCodeModel model) {
        return model;
    }
}
