/*
 * Keeps the AccountBuyRecordContract.View2 given at construction and returns it from getView.
 * providePresenter hands back its AccountBuyRecourdModel argument unchanged, typed as the
 * contract's Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.AccountBuyRecourdModel;

public class AccountBuyRecordModule {

    private AccountBuyRecordContract.View2 view;

    public AccountBuyRecordModule(AccountBuyRecordContract.View2 view){
        this.view = view;
    }

    AccountBuyRecordContract.View2 getView(){
        return view;
    }

    AccountBuyRecordContract.Model providePresenter(AccountBuyRecourdModel model){
        return model;
    }

}
