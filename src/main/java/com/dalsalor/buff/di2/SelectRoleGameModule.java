package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;

/**
 * Keeps the View passed in; getView returns that same instance without copying.
 */
public class SelectRoleGameModule {

    private SelectRoleGameContract.View view;

    public SelectRoleGameModule(SelectRoleGameContract.View view){
        this.view = view;
    }

    SelectRoleGameContract.View getView(){
        return view;
    }

    /**
     * Passes the model through unchanged as the contract's Model.
     */
    SelectRoleGameContract.Model providePresenter(SelectRoleGameModel model){
        return model;
    }
}
