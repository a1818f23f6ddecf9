/*
 * Lists the coupons of one game and claims a coupon in it. Both methods send the game id under
 * classifyGameId to the private request helper. That helper runs the model's observable on IO,
 * retries twice and answers on the main thread, but only while the view is attached. The list
 * shows the loading state and sends code-0 answers to onCouponList. A claim passes every answer,
 * whatever its code, to onCouponReturn together with the caller's type and coupon id. A final
 * failure of either call goes to showError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.CouponListContract;
import com.dalsalor.common.utils.LogUtils;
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
 * Loads a game's coupons and claims one (NewCouponActActivity).
 */
public class NewCouponActPresenter extends BasePresenter<CouponListContract.Model, CouponListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NewCouponActPresenter(CouponListContract.Model model, CouponListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs a request on IO, answers on the main thread and retries twice. A failure that is
     * still unanswered after the retries goes to onFailure, if the view is still there.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onResult, Runnable onFailure) {
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A detached view skips the result; the subscription itself is handed to the
                    // base presenter through addDispose.
                    if (mRootView != null) {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    // Logged before the view check, so the failure is recorded even without a
                    // view.
                    LogUtils.e(TAG, "request failed: " + throwable.getMessage());
                    if (mRootView != null) {
                        onFailure.run();
                    }
                }));
    }


    public void getCouponList(int gameId) {
        mRootView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // The game id goes under classifyGameId, the same key that getCouponReturn uses.
        map.put("classifyGameId", gameId);
        request(mModel.loadCouponList(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0) {
                mRootView.onCouponList(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, () -> mRootView.showError("网络异常"));
    }

    /**
     * Claims a coupon for the signed-in account. type (2 without a threshold, 1 otherwise) and
     * the coupon id come back with the answer.
     */
    public void getCouponReturn(int gameId, int couponId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", gameId);
        map.put("couponId", couponId);
        map.put("type", type);
        // No code check is made here; onCouponReturn receives the raw answer and decides success
        // itself. couponId is passed on as a String, so 17 becomes "17".
        request(mModel.loadCouponReturn(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onCouponReturn(result, type, String.valueOf(couponId)),
                () -> mRootView.showError("网络异常"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
