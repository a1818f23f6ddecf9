/*
 * Fetches the user's bound bank cards and unbinds a card by its bank name. Each request runs on
 * the io scheduler and is handled on the main thread. Its parameters pass through
 * CustomerServiceHelper.fillRequestParams, and it is retried up to twice with no delay. The
 * subscription is registered with addDispose. A result code of 0 reaches the view's success
 * callback, any other code sends the server's message to onError, and a thrown failure sends one
 * fixed message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BindBankListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的银行卡：读取已绑定的银行卡，解绑。
 */
public class BankListPresenter extends BasePresenter<BindBankListContract.Model, BindBankListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCache;
    AppManager appManager;

    public BankListPresenter(BindBankListContract.Model model, BindBankListContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadBindBankList() {
        // The list request has no parameters of its own; only what fillRequestParams puts into
        // this empty map is sent.
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.getBindBankList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doFinally(() -> {
                    // doFinally sits after retryWhen, so it fires once per load, after success,
                    // error or disposal. The view's loading state therefore ends in each case; the
                    // null check skips it when no view is attached.
                    if (mRootView != null) {
                        mRootView.onLoadComplete();
                    }
                })
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A missing list becomes an empty one, so the view never receives null;
                        // for example, a code 0 answer with no data shows an empty card list.
                        mRootView.onBindBankList(result.getDataList() == null ? new ArrayList<>() : result.getDataList());
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    /**
     * The card list names each card by its bank only, so the card is named the same way here.
     */
    public void unbindBank(String bankName) {
        Map<String, Object> map = new HashMap<>();
        // The bank name is the only field of its own that the unbind request sends; a null name is
        // put into the map as null.
        map.put("bankName", bankName);
        // Unlike the list load, this chain has no doFinally, so the view gets no onLoadComplete
        // after an unbind; onUnbindSuccess or onError is the only callback.
        addDispose(mModel.unbindBank(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // The server's message is passed on as the success text.
                        mRootView.onUnbindSuccess(result.getMessage());
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class releases what it holds, including the subscriptions registered through
        // addDispose; the four references are then set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
