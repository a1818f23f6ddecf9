/*
 * Loads one purchase record, confirms it or pays it, and fetches its download object and the
 * recharge text. All five calls go through one request helper. The helper runs the call off the
 * main thread and retries it. On the main thread it sends code 0 results to the given consumer and
 * any other code's message to onError, and a thrown error gives a fixed message. In every case
 * onLoadComplete follows, so the view's loading state always ends; only the payment is made
 * without retries.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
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
 * 购买记录详情: one account purchase as the buyer sees it; confirming it, paying it, the game's
 * download and the recharge notice. Every request ends with onLoadComplete.
 */
public class BuyRecordDetailPresenter extends BasePresenter<BuyRecordDetailContract.Model, BuyRecordDetailContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCache;
    AppManager appManager;

    public BuyRecordDetailPresenter(BuyRecordDetailContract.Model model, BuyRecordDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadBuyRecordDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The record reaches onBuyRecordDetail only when the code is 0; otherwise only the
        // server's message is shown.
        request(mModel.getBuyRecordDetail(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBuyRecordDetail(result));
    }

    /**
     * 确认收货: the buyer confirms the account arrived.
     */
    public void confirmBuyRecord(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The view gets the whole result on success, so it decides how to refresh after the
        // confirmation.
        request(mModel.confirmBuyRecord(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseResult(result));
    }

    /**
     * Pays the purchase with this id. payType 5 pays from the balance and sends the pay password
     * under "paypwd".
     */
    public void payBuyRecord(int id, int payType, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("payType", payType);
        if (payType == 5) {
            map.put("paypwd", password);
        }
        // Retries are 0 here, so a failed payment is sent once only and is never repeated
        // automatically.
        request(mModel.payBuyRecord(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onOrderPay(result), 0);
    }

    public void loadDownloadObject(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(mModel.getDownloadObject(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onDownloadObject(result));
    }

    /**
     * 获取充值文案
     */
    public void loadRechargeMsg() {
        Map<String, Object> map = new HashMap<>();
        // Same type 3 request as the recharge text loaded in BuyAccountPresenter; the answer goes
        // to onBaseInt.
        map.put("type", 3);
        request(mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onBaseInt(result));
    }

    /**
     * Two retries are the default for every call except the payment.
     */
    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess) {
        request(call, onSuccess, 2);
    }

    /**
     * RetryWithDelay(retries, 0) resubscribes up to retries more times with no pause, so 2 allows
     * three attempts and 0 allows one.
     */
    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess, int retries) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        onSuccess.accept(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                    // Runs after both the success branch and the error-code branch, so every
                    // answer ends the loading state exactly once.
                    mRootView.onLoadComplete();
                }, throwable -> {
                    // The throwable's own message is dropped; the view always shows the same fixed
                    // text for a failure.
                    mRootView.onError("网络异常");
                    mRootView.onLoadComplete();
                }));
    }

    @Override
    public void onDestroy() {
        // The base class releases what it holds, including the subscriptions registered through
        // addDispose, before the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
