/*
 * Backs the voucher screen with three independent requests, each built the same way: a parameter
 * map through fillRequestParams, the call on io, results on the main thread, and up to two
 * immediate retries. getVoucherList, getVoucherCount and getVoucherGameTip feed showVoucherList,
 * showVoucherCount and showVoucherString. All three send code 1001 to onVoucherStarted and network
 * failures to showVoucherError. They share no state, so they can be called in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.VoucherListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the user's vouchers, how many can be used for a recharge, and the games a voucher does not
 * apply to.
 */
public class VoucherListPresenter extends BasePresenter<VoucherListContract.Model, VoucherListContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public VoucherListPresenter(VoucherListContract.Model model, VoucherListContract.View2 rootView) {
        super(model, rootView);
    }

    /** The user's vouchers. */
    public void getVoucherList() {
        Map<String, Object> map = new HashMap<>();
        // RetryWithDelay(2, 0) means a failing request is sent at most three times in all, back to
        // back, before the error handler runs.
        addDispose(mModel.requestVoucherList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showVoucherList(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onVoucherStarted();
                    } else {
                        mRootView.showVoucherError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showVoucherError("网络异常");
                    }
                }));
    }

    /** How many of the vouchers can be used for a recharge now. */
    public void getVoucherCount() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.requestVoucherCount(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Unlike the other two calls, a code other than 0 or 1001 is ignored here, so
                    // a server error on the count shows nothing; a network failure still reaches
                    // showVoucherError.
                    if (result.getCode() == 0) {
                        mRootView.showVoucherCount(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onVoucherStarted();
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showVoucherError("网络异常");
                    }
                }));
    }

    /** The text listing the games the voucher couponId does not apply to. */
    public void getVoucherGameTip(int couponId) {
        Map<String, Object> map = new HashMap<>();
        // couponId is sent as an int under the key "couponId"; the view receives the whole result,
        // not just the text.
        map.put("couponId", couponId);
        addDispose(mModel.requestVoucherString(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showVoucherString(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onVoucherStarted();
                    } else {
                        mRootView.showVoucherError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        // A failed tip lookup reports through the same showVoucherError as the
                        // list, so all three calls share one error path in the view.
                        mRootView.showVoucherError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy releases the subscriptions kept by addDispose before the remaining
        // fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}
