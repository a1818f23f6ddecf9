/*
 * Holds the UserAccountContract.View2 passed in and returns it from getView. providePresenter
 * gives back its RegisterLoginModel argument unchanged as the contract's Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.buff.mvp.model.RegisterLoginModel;

public class RegisterLoginModule {

    private UserAccountContract.View2 view;

    public RegisterLoginModule(UserAccountContract.View2 view) {
        this.view = view;
    }

    UserAccountContract.View2 getView(){
        return view;
    }

    UserAccountContract.Model providePresenter(RegisterLoginModel model){
        return model;
    }
}
