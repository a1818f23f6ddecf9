/*
 * Loads and updates a user's recharge records through three independent requests that share one
 * chain. Each completes its parameters with CustomerServiceHelper.fillRequestParams, calls the
 * model on the io scheduler and delivers the answer on the main thread. A failure is retried up to
 * twice with no delay, and the subscription is kept in the presenter's disposables. In each
 * method, code 1001 goes to displayLoading, and a transport failure after the retries shows the
 * fixed network-error text. Only that failure path checks whether the view is still attached. The
 * page number passed in decides whether records replace or extend the list.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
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
 * The recharge records page: loads the orders page by page, adds the extra info of a Tencent-game
 * order and sends the QQ login choice of an order.
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader http;
    AppManager appManager;

    public RechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View2 rootView) {
        super(model, rootView);
    }

    /** Page 1 replaces the list (showRechargeRecord), a later page is appended (showMoreRechargeRecord). */
    public void getRechargeRecord(int appUserId, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", appUserId);
        map.put("page", page);
        map.put("pageSize", pageSize);
        // RetryWithDelay(2, 0) resubscribes at once, so one call can send the request up to three
        // times before the error callback runs.
        addDispose(mModel.getRechargeRecord(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Only page 1 counts as a reload: page 1 goes to showRechargeRecord, while
                        // page 2 or 3 goes to showMoreRechargeRecord, and so does page 0 or a
                        // negative number.
                        if (page == 1) {
                            mRootView.showRechargeRecord(result);
                        } else {
                            mRootView.showMoreRechargeRecord(result);
                        }
                    } else if (result.getCode() == 1001) {
                        // Code 1001 is tested only after code 0, so it reaches displayLoading
                        // instead of showError.
                        mRootView.displayLoading();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** Adds server, role name and recharge details to the order orderId. */
    public void addTencentInfo(String server, String roleName, String detail, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("server", server);
        map.put("roleName", roleName);
        map.put("detail", detail);
        // The order's extra fields go through the model's generic getBaseResult call. On code 0
        // the view gets the whole result object.
        addDispose(mModel.getBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.showResult(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /**
     * The QQ login of the order orderId: type 1 takes a platform account (qq and password empty),
     * type 2 the user's own QQ. The answer comes back with index 1.
     */
    public void commitQqAccount(int type, String orderId, String qq, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("orderId", orderId);
        map.put("qq", qq);
        map.put("password", password);
        addDispose(mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Unlike the other two methods, any code except 1001 goes to
                    // showBaseIntWithIndex, error codes included. The view must therefore read the
                    // code itself, and the index 1 tags this answer.
                    if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        mRootView.showBaseIntWithIndex(result, 1);
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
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
