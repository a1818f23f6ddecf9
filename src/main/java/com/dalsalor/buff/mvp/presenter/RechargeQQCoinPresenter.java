/*
 * Runs the Q-coin recharge requests and hands their answers to the view. Each public method builds
 * a parameter map and lets CustomerServiceHelper.fillRequestParams complete it. It then passes the
 * model's observable to run, which handles the threading, the retries, the view check and the 1001
 * branch in one place. So the callbacks given to run see only other codes, and only while a view
 * is attached. The order flow is createOrder, then getOrderPay for the order it created, then
 * getOrderInfo for its state.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.DiscountOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Q-coin recharge: the discount, the QQ number check, the order, its payment and its state.
 */
public class RechargeQQCoinPresenter extends BasePresenter<DiscountOrderContract.Model, DiscountOrderContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader http;
    AppManager appManager;

    public RechargeQQCoinPresenter(DiscountOrderContract.Model model, DiscountOrderContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 1001 (login expired) goes to displayLoading; others reach onResult. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        // The discount, the QQ check and the order state use two retries. createOrder and
        // getOrderPay call the three-argument form with 0 instead.
        run(request, onResult, 2);
    }

    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult, int retries) {
        // The request runs on the io scheduler and the answer arrives on the main thread.
        // RetryWithDelay resubscribes a failed request up to retries times with no wait, so with 2
        // a request can be sent three times before the error callback runs. The subscription is
        // added to the presenter's disposables so the base presenter can dispose of it.
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    // The view can be detached by the time the answer arrives. Returning here
                    // drops the answer and lets every onResult use mRootView without its own null
                    // check.
                    if (mRootView == null) {
                        return;
                    }
                    if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** The discount of Q-coin recharges. */
    public void getDiscount() {
        run(mModel.getDiscount(CustomerServiceHelper.fillRequestParams(new HashMap<>())), result -> {
            if (result.getCode() == 0) {
                mRootView.showDiscount(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        });
    }

    /** Whether the QQ number can be recharged. */
    public void checkQQ(String qq) {
        Map<String, Object> map = new HashMap<>();
        map.put("qq", qq);
        // Every code except 1001, error codes included, goes to showBaseInt, which has to read the
        // code itself.
        run(mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showBaseInt(result));
    }

    /** Orders amount Q coins for the QQ number. */
    public void createOrder(String qq, int amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("qq", qq);
        map.put("money", amount);
        // With 0 retries a failed order request is not sent again, so one call sends the order
        // request once.
        run(mModel.createOrder(CustomerServiceHelper.fillRequestParams(map)), result -> {
            // A code of 0 without data is still treated as a failure and shows the server's
            // message.
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showCreateOrder(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, 0);
    }

    /** Pays the order orderId just created with payChannel (10 Alipay, 9 WeChat, 6 balance). */
    public void getOrderPay(String orderId, int payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payChannel);
        // Also 0 retries: a failed payment request is reported once and never resent.
        run(mModel.getOrderPay(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showOrderPay(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, 0);
    }

    /** The state of the paid order orderId. */
    public void getOrderInfo(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // As with checkQQ, every code except 1001 reaches showOrderInfo unfiltered.
        run(mModel.getOrderInfo(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showOrderInfo(result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.http = null;
        this.appManager = null;
    }
}
