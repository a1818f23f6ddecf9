/*
 * Sends one version check on demand and hands the outcome to the view: the server's version on
 * code 0, the server's message on any other code, and a fixed network text when the call fails.
 * The request runs on the io scheduler and delivers on the main thread, and addDispose ties the
 * subscription to the base presenter. The four injected fields are set from outside and cleared in
 * onDestroy.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.VersionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * About screen: asks the server for the latest app version. The common request fields carry the
 * installed version.
 */
public class AboutPresenter extends BasePresenter<VersionContract.Model, VersionContract.View> {
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader httpHandler;
    AppManager data;

    public AboutPresenter(VersionContract.Model model, VersionContract.View rootView) {
        super(model, rootView);
    }

    public void checkVersion() {
        // RetryWithDelay(2, 0) resubscribes up to twice with no pause, so a failing call is tried
        // three times before the error branch runs.
        addDispose(mModel.checkVersion(CustomerServiceHelper.buildRequestBody(new HashMap<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showVersion(result.getData());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
        this.errorHandler = null;
        this.httpHandler = null;
        this.data = null;
    }
}
