/*
 * Holds the SelectRoleGameContract.View2 it was built with for getView. providePresenter returns
 * the SelectRoleGameModel argument unchanged as the contract's Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectRoleGameContract;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;

public class SelectRoleGameModule {

    private SelectRoleGameContract.View2 view;

    public SelectRoleGameModule(SelectRoleGameContract.View2 view){
        this.view = view;
    }

    SelectRoleGameContract.View2 getView(){
        return view;
    }

    SelectRoleGameContract.Model providePresenter(SelectRoleGameModel model){
        return model;
    }
}
