package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserNumContract;
import com.dalsalor.buff.mvp.model.UserModel;

/**
 * Keeps the screen's view and hands out its model under the contract's types.
 */
public class UserModule {

    private UserNumContract.View2 view;

    public UserModule(UserNumContract.View2 view) {
        this.view = view;
    }

    UserNumContract.View2 getView() {
        return view;
    }

    /**
     * Same object in and out, narrowed to the contract type.
     */
    UserNumContract.Model provideModel(UserModel model) {
        return model;
    }
}
