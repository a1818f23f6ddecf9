/*
 * Presenter for an account-record screen that only hands its model and view to BasePresenter and
 * sends no requests of its own. onDestroy runs the base teardown first and then clears four fields
 * that nothing shown here reads.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountRecordPresenter extends BasePresenter<AccountRecordContract.Model, AccountRecordContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountRecordPresenter(AccountRecordContract.Model model, AccountRecordContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
