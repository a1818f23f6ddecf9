/*
 * Holds the RechargeRecordContract.View2 it was constructed with for getView. providePresenter
 * returns the given RechargeRecordModel as that contract's Model without changing it.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
import com.dalsalor.buff.mvp.model.RechargeRecordModel;

public class RechargeRecordModule {

    private RechargeRecordContract.View2 view;

    public RechargeRecordModule(RechargeRecordContract.View2 view){
        this.view = view;
    }

    RechargeRecordContract.View2 getView(){
        return view;
    }

    RechargeRecordContract.Model providePresenter(RechargeRecordModel model){
        return model;
    }

}
