/*
 * Sends no requests. It only ties the set-pay-password page to its contract and, on destroy, drops
 * its four fields after the base class has cleaned up.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractA2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置支付密码的第一步只在本地收集密码，没有请求；提交在确认页。
 */
public class SetPayPswPresenter extends BasePresenter<BlankContractA2.Model, BlankContractA2.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public SetPayPswPresenter(BlankContractA2.Model model, BlankContractA2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
