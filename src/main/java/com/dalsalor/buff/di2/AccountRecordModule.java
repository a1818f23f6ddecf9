/*
 * Keeps the AccountRecordContract.View2 given at construction and lets this package's factories
 * read it and widen an AccountRecordModel to the contract's Model type.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountRecordContract;
import com.dalsalor.buff.mvp.model.AccountRecordModel;

public class AccountRecordModule {
    private AccountRecordContract.View2 view;

    public AccountRecordModule(AccountRecordContract.View2 view) {
        this.view = view;
    }

    AccountRecordContract.View2 getView() {
        return view;
    }

    /**
     * Returns its argument unchanged; the only effect is the static type, since AccountRecordModel
     * must implement AccountRecordContract.Model for this to compile.
     */
    AccountRecordContract.Model provideModel(AccountRecordModel model) {
        return model;
    }
}
