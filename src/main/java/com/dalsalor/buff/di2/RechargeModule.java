/*
 * Stores a RechargeOrderContract.View2 for getView to return. providePresenter passes its
 * RechargeModel through unchanged as the contract's Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RechargeOrderContract;
import com.dalsalor.buff.mvp.model.RechargeModel;

public class RechargeModule {

    /**
     * Package-private and not final, so code in this package can reassign it after construction.
     */
    RechargeOrderContract.View2 view;

    public RechargeModule(RechargeOrderContract.View2 view) {
        this.view = view;
    }

    RechargeOrderContract.View2 getView() {
        return view;
    }

    RechargeOrderContract.Model providePresenter(RechargeModel model){
        return model;
    }
}
