/*
 * Holds the SellAccountContract.View2 passed in at construction and gives it, together with an
 * AccountSellModel widened to SellAccountContract.Model, to the factories in this package.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SellAccountContract;
import com.dalsalor.buff.mvp.model.AccountSellModel;

public class AccountSellModule {
    private SellAccountContract.View2 view;

    public AccountSellModule(SellAccountContract.View2 view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package, such as the view factory, can read the stored
     * view.
     */
    SellAccountContract.View2 getView() {
        return view;
    }

    SellAccountContract.Model provideModel(AccountSellModel model) {
        return model;
    }
}
