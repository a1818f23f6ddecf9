/*
 * Keeps a ClassifyContract.View2 for getView. providePresenter returns the given RoleMarketModel
 * unchanged as ClassifyContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ClassifyContract;
import com.dalsalor.buff.mvp.model.RoleMarketModel;

public class RoleMarketModule {

    private ClassifyContract.View2 view;

    public RoleMarketModule(ClassifyContract.View2 view){
        this.view = view;
    }

    ClassifyContract.View2 getView(){
        return view;
    }

    ClassifyContract.Model providePresenter(RoleMarketModel model){
        return model;
    }

}
