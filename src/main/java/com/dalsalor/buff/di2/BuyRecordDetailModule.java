/*
 * Keeps the BuyRecordDetailContract.View2 supplied at construction and lets this package's
 * factories read it and retype a BuyRecordDetailModel as BuyRecordDetailContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.model.BuyRecordDetailModel;

public class BuyRecordDetailModule {
    private BuyRecordDetailContract.View2 view;

    public BuyRecordDetailModule(BuyRecordDetailContract.View2 view) {
        this.view = view;
    }

    /**
     * Package-private accessor for the stored view; the view factory's null check relies on it
     * returning exactly what the constructor received.
     */
    BuyRecordDetailContract.View2 getView() {
        return view;
    }

    BuyRecordDetailContract.Model provideModel(BuyRecordDetailModel model) {
        return model;
    }
}
