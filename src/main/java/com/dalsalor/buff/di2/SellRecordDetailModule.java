/*
 * Keeps a SellRecordDetailContract.View2 given at construction and returns it from getView.
 * providePresenter hands back its SellRecordDetailModel argument unchanged, typed as
 * SellRecordDetailContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;
import com.dalsalor.buff.mvp.model.SellRecordDetailModel;

public class SellRecordDetailModule {

    private SellRecordDetailContract.View2 view;

    public SellRecordDetailModule(SellRecordDetailContract.View2 view){
        this.view = view;
    }

    SellRecordDetailContract.View2 getView(){
        return view;
    }

    SellRecordDetailContract.Model providePresenter(SellRecordDetailModel model){
        return model;
    }
}
