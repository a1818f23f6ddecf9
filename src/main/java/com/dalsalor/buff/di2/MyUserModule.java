package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserListContract;
import com.dalsalor.buff.mvp.model.MyUserModel;

/**
 * Holds the invited users list's view and hands the model on as the contract's model.
 */
public class MyUserModule {
    private UserListContract.View2 view;

    public MyUserModule(UserListContract.View2 view) {
        this.view = view;
    }

    public UserListContract.View2 getView() {
        return view;
    }

    public UserListContract.Model provideModel(MyUserModel model) {
        return model;
    }
}
