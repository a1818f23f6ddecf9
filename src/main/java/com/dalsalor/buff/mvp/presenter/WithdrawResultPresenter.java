/*
 * Hands its model and view straight to BasePresenter and keeps four framework helper references,
 * which onDestroy drops after the base teardown so a destroyed presenter holds none of them.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractE;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提现结果页只展示上一页带来的结果，没有请求。
 */
public class WithdrawResultPresenter extends BasePresenter<BlankContractE.Model, BlankContractE.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WithdrawResultPresenter(BlankContractE.Model model, BlankContractE.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; only then are the four references cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
