package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.VoucherListModel;

/**
 * Holds the VoucherList screen's view and hands the model on as the contract's Model.
 */
public class VoucherListModule {
    private final VoucherListContract.View2 view;

    public VoucherListModule(VoucherListContract.View2 view) {
        this.view = view;
    }

    public VoucherListContract.View2 getView() {
        return view;
    }

    public VoucherListContract.Model provideModel(VoucherListModel model) {
        return model;
    }
}
