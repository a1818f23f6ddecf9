/*
 * Stores an AccountSellRecordContract.View2 at construction and lets the factories in this package
 * read it and turn an AccountSellRecordModel into the contract's Model type.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;
import com.dalsalor.buff.mvp.model.AccountSellRecordModel;

public class AccountSellRecordModule {
    private AccountSellRecordContract.View2 view;

    public AccountSellRecordModule(AccountSellRecordContract.View2 view) {
        this.view = view;
    }

    AccountSellRecordContract.View2 getView() {
        return view;
    }

    /**
     * Pure pass-through: the argument is returned as is, typed as AccountSellRecordContract.Model,
     * with no null check at this level.
     */
    AccountSellRecordContract.Model provideModel(AccountSellRecordModel model) {
        return model;
    }
}
