/*
 * Keeps the BalanceRecordContract.View2 passed to its constructor and exposes it, along with a
 * widening of BalanceRecordModel to BalanceRecordContract.Model, to this package's factories.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.BalanceRecordModel;

public class BalanceRecordModule {
    private BalanceRecordContract.View2 view;

    public BalanceRecordModule(BalanceRecordContract.View2 view) {
        this.view = view;
    }

    BalanceRecordContract.View2 getView() {
        return view;
    }

    /**
     * Returns the given model unchanged; it only changes the static type to the contract
     * interface, and a null argument passes straight through.
     */
    BalanceRecordContract.Model provideModel(BalanceRecordModel model) {
        return model;
    }
}
