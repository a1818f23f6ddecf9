/*
 * Drives the prop-order list tab that is not filtered to a single state, plus the per-order
 * actions offered on it. Each public method builds a small parameter map, passes it through
 * CustomerServiceHelper.fillRequestParams into one model call, and hands the Observable to
 * request, which sets the threads, the retry count and the view callback. The presenter keeps no
 * request state of its own: the page number and order id come from the caller each time, and
 * results reach the view only through mRootView.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.PropTradeListContract;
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
 * 道具订单 全部: the pages of the user's prop orders in every state, and what can be done with one. Code
 * 0 goes to the matching view method; any other code's message, and a failure, go to showError.
 */
public class PropTradeListAllPresenter extends BasePresenter<PropTradeListContract.Model, PropTradeListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public PropTradeListAllPresenter(PropTradeListContract.Model model, PropTradeListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * One page of orders in state 0. Page 1 goes to onPropTradeList, later pages to
     * onPropTradeListMore.
     */
    public void loadPropTradeList(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", 0);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // Only page 1 calls showLoading, so fetching more does not; a pageNo of 0 or below skips
        // it too, yet its result still lands in onPropTradeList through the else branch below.
        if (pageNo == 1) {
            mRootView.showLoading();
        }
        request(mModel.loadPropTradeList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            // Routing is by page number alone and runs only after request has seen code 0: pageNo
            // 3 goes to onPropTradeListMore, pageNo 1 to onPropTradeList.
            if (pageNo > 1) {
                mRootView.onPropTradeListMore(result);
            } else {
                mRootView.onPropTradeList(result);
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Cancel, delete and confirm each use their own model call and view callback, so the view
        // tells the replies apart by which callback fires; confirmReceipt replies through onBase.
        request(mModel.loadBaseOne(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseOne(result));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        request(mModel.loadBaseTwo(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseTwo(result));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        request(mModel.loadBaseThree(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBase(result));
    }

    /**
     * payType 5 pays from the balance and sends the pay password under "paypwd".
     */
    public void payOrder(String orderId, int payType, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        if (payType == 5) {
            map.put("paypwd", password);
        }
        // Passes 0 retries instead of the default 2, so RetryWithDelay does not send a failed pay
        // call again and the error goes straight to showError.
        request(mModel.payOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onOrderPay(result), 0);
    }

    /**
     * 获取充值文案
     */
    public void loadRechargeMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        request(mModel.loadBaseInt(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseInt(result));
    }

    /**
     * 仲裁状态
     */
    public void loadPropJudgerOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        request(mModel.loadPropJudgerOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onPropJudgerOrder(result));
    }

    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess) {
        request(call, onSuccess, 2);
    }

    /**
     * The call runs on the io scheduler and the callbacks run on the main thread, so both can
     * touch the view. retryWhen re-subscribes up to retries extra times with no delay, and only
     * after a thrown error. addDispose keeps the subscription with the presenter, so
     * super.onDestroy can dispose it.
     */
    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess, int retries) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    // A reply with a non-zero code is a normal emission and is not retried; its
                    // server message goes to showError and onSuccess is skipped.
                    if (result.getCode() == 0) {
                        onSuccess.accept(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
