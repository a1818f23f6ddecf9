package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BindAccountContract;
import com.dalsalor.buff.mvp.model.UserInfoModel;

/**
 * Keeps the screen's view and hands out its model under the contract's types.
 */
public class UserInfoModule {

    private BindAccountContract.View2 view;

    public UserInfoModule(BindAccountContract.View2 view) {
        this.view = view;
    }

    BindAccountContract.View2 getView() {
        return view;
    }

    /**
     * Same object in and out, narrowed to the contract type.
     */
    BindAccountContract.Model provideModel(UserInfoModel model) {
        return model;
    }
}
