/*
 * Backs the awaiting-receipt tab of the prop-order list and its per-order actions: loading a page,
 * confirming receipt and fetching the arbitration state. Each method builds a parameter map for
 * fillRequestParams, calls one model method and passes the Observable to request. request runs it
 * on io, delivers on the main thread, retries thrown errors twice and forwards code-0 replies to
 * the given view callback. No state is kept between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.PropJudgerContract2;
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
 * 道具订单 待收货: the pages of delivered orders the buyer has not confirmed, and what can be done with
 * one. Code 0 goes to the matching view method; any other code's message, and a failure, go to
 * showError.
 */
public class PropTradeListWaitReceivePresenter extends BasePresenter<PropJudgerContract2.Model, PropJudgerContract2.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;

    public PropTradeListWaitReceivePresenter(PropJudgerContract2.Model model, PropJudgerContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * One page of orders in state 3. Page 1 goes to showPropTradeList, later pages to
     * showMorePropTradeList.
     */
    public void loadPropTradeList(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", 3);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // displayLoading is called only for pageNo 1; pageNo 0 or below gets no loading call but
        // still goes to showPropTradeList.
        if (pageNo == 1) {
            mRootView.displayLoading();
        }
        request(mModel.getPropTradeList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (pageNo > 1) {
                mRootView.showMorePropTradeList(result);
            } else {
                mRootView.showPropTradeList(result);
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Confirming receipt goes through getBaseResult and showResult on PropJudgerContract2, a
        // different contract from the awaiting-payment presenter's, even though the method names
        // match.
        request(mModel.getBaseResult(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.showResult(result));
    }

    /**
     * 仲裁状态
     */
    public void loadPropJudgerOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        request(mModel.getPropJudgerOrder(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.showPropJudgerOrder(result));
    }

    /**
     * RetryWithDelay(2, 0) re-subscribes up to twice with no delay after a thrown error; a
     * non-zero code is not retried, and its message goes to showError. Work runs on io and the
     * callbacks run on the main thread, so they may touch the view.
     */
    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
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
