/*
 * Holds a TransactionDetailsContract.View2 given at construction and supplies it, plus a
 * BuyAccountModel typed as TransactionDetailsContract.Model, to the factories in this package.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;
import com.dalsalor.buff.mvp.model.BuyAccountModel;

public class BuyAccountModule {
    private TransactionDetailsContract.View2 view;

    public BuyAccountModule(TransactionDetailsContract.View2 view) {
        this.view = view;
    }

    TransactionDetailsContract.View2 getView() {
        return view;
    }

    /**
     * Widens BuyAccountModel to the TransactionDetailsContract model type by returning the
     * argument as is, so BuyAccountModel must implement that interface.
     */
    TransactionDetailsContract.Model provideModel(BuyAccountModel model) {
        return model;
    }
}
