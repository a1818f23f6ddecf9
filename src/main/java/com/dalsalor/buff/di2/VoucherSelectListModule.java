package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CouponSelectContract;
import com.dalsalor.buff.mvp.model.VoucherSelectListModel;

/**
 * Holds the VoucherSelectList screen's view and hands the model on as the contract's Model.
 */
public class VoucherSelectListModule {
    private final CouponSelectContract.View2 view;

    public VoucherSelectListModule(CouponSelectContract.View2 view) {
        this.view = view;
    }

    public CouponSelectContract.View2 getView() {
        return view;
    }

    public CouponSelectContract.Model provideModel(VoucherSelectListModel model) {
        return model;
    }
}
