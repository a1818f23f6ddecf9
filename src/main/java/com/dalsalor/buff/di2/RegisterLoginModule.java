package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.buff.mvp.model.RegisterLoginModel;

/**
 * Binds UserAccountContract to RegisterLoginModel; getView returns the View given here.
 */
public class RegisterLoginModule {

    private UserAccountContract.View view;

    public RegisterLoginModule(UserAccountContract.View view) {
        this.view = view;
    }

    UserAccountContract.View getView(){
        return view;
    }

    /**
     * Returns the model unchanged as the contract's Model.
     */
    UserAccountContract.Model providePresenter(RegisterLoginModel model){
        return model;
    }
}
