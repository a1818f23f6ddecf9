/*
 * Runs a voucher purchase: it shows the voucher and whether it is on sale, then creates an order,
 * pays it, reads its state or cancels it. Every call goes through run. run works off the main
 * thread, delivers on the main thread, ignores answers once the view is null, and sends code 1001
 * to onLoadComplete and any other result to the per-call consumer. createCouponOrder stores its
 * parameters, plus the new order's id, in orderParams, and cancelCouponOrder sends those back.
 * Creating and paying are not retried; the reads and the cancel are retried twice.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BuyCouponDetailContract;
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
 * Buying vouchers: the voucher and its sale state, the order, its payment and its state, or
 * cancelling it.
 */
public class BuyVoucherConfirmPresenter extends BasePresenter<BuyCouponDetailContract.Model, BuyCouponDetailContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpCache;
    AppManager appManager;

    /** The last order's parameters with the created order's id; cancelling it sends them again. */
    private Map<String, Object> orderParams;

    public BuyVoucherConfirmPresenter(BuyCouponDetailContract.Model model, BuyCouponDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 1001 (login expired) goes to onLoadComplete; others reach onResult. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        // Reads and the cancel use two retries; the order and payment calls pass 0, so they are
        // sent only once.
        run(request, onResult, 2);
    }

    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult, int retries) {
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    // An answer arriving after the view has been cleared is dropped rather than
                    // dispatched.
                    if (mRootView == null) {
                        return;
                    }
                    // A 1001 answer therefore never reaches onError or any success callback.
                    if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    // A failure shows a fixed text and, unlike code 1001, does not call
                    // onLoadComplete.
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    /**
     * Shared by the detail, status and order calls. A null orderId is replaced by an empty string
     * so the key is always present, for example (7, null) gives couponId=7 with an empty orderId.
     */
    private static Map<String, Object> couponParams(int couponId, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("orderId", orderId == null ? "" : orderId);
        return map;
    }

    /** The voucher couponId, or the one of the earlier order orderId. */
    public void getBuyCouponDetail(int couponId, String orderId) {
        run(mModel.getBuyCouponDetail(CustomerServiceHelper.fillRequestParams(couponParams(couponId, orderId))), result -> {
            // The per-call consumer sees every code except 1001, so the 0 check decides between
            // the detail and the server's message.
            if (result.getCode() == 0) {
                mRootView.onBuyCouponDetail(result);
            } else {
                mRootView.onError(result.getMessage());
            }
        });
    }

    /** Whether the voucher is on sale. */
    public void getCouponStatus(int couponId, String orderId) {
        run(mModel.getCouponBaseInt(CustomerServiceHelper.fillRequestParams(couponParams(couponId, orderId))), result -> {
            if (result.getCode() == 0) {
                mRootView.onBaseInt(result);
            } else {
                mRootView.onError(result.getMessage());
            }
        });
    }

    /** Orders number vouchers. */
    public void createCouponOrder(int couponId, String orderId, int number) {
        Map<String, Object> map = couponParams(couponId, orderId);
        map.put("number", number);
        // The copy is taken before the request, so whatever fillRequestParams does to map leaves
        // orderParams as built here. A new create replaces it before its answer arrives, even if
        // that create then fails.
        orderParams = new HashMap<>(map);
        run(mModel.createCouponOrder(CustomerServiceHelper.fillRequestParams(map)), result -> {
            // The new order id is recorded only when the code is 0 and data is present. Otherwise
            // orderParams keeps the orderId passed in, for example an empty one for a first order.
            if (result.getCode() == 0 && result.getData() != null) {
                orderParams.put("orderId", result.getData().getOrderId());
                mRootView.onCreateOrder(result);
            } else {
                mRootView.onError(result.getMessage());
            }
        }, 0);
    }

    /** Pays the order orderId just created with payChannel (10 Alipay, 9 WeChat, 6 balance). */
    public void payCouponOrder(String orderId, int payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payChannel);
        run(mModel.payCouponOrder(CustomerServiceHelper.fillRequestParams(map)), result -> {
            // A code 0 answer without data is treated as a failure, and its message goes to
            // onError.
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.onOrderPay(result);
            } else {
                mRootView.onError(result.getMessage());
            }
        }, 0);
    }

    /** The state of the paid order orderId. */
    public void getCouponOrderInfo(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Any code other than 1001 reaches onCouponOrderInfo unchecked, so the view must check it.
        run(mModel.getCouponOrderInfo(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.onCouponOrderInfo(result));
    }

    /** Cancels the unpaid order just created. */
    public void cancelCouponOrder() {
        // Sends a copy of the stored order parameters, or an empty map before any create, so
        // fillRequestParams never acts on orderParams itself. The result reaches onBaseResult
        // whatever its code.
        Map<String, Object> map = orderParams == null ? new HashMap<>() : new HashMap<>(orderParams);
        run(mModel.submitCouponAction(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.onBaseResult(result));
    }

    @Override
    public void onDestroy() {
        // The base class releases what it holds, including the subscriptions registered with
        // addDispose; orderParams keeps its value.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpCache = null;
        this.appManager = null;
    }
}
