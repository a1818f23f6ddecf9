package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
import com.dalsalor.buff.mvp.model.VoucherHisListModel;

/**
 * Holds the VoucherHisList screen's view and hands the model on as the contract's Model.
 */
public class VoucherHisListModule {
    private final VoucherHistoryContract.View2 view;

    public VoucherHisListModule(VoucherHistoryContract.View2 view) {
        this.view = view;
    }

    public VoucherHistoryContract.View2 getView() {
        return view;
    }

    public VoucherHistoryContract.Model provideModel(VoucherHisListModel model) {
        return model;
    }
}
